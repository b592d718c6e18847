// Stand-in for takephoto's Luban CompressionPredicate (library not served): whether a file is compressed.
package org.devio.takephoto.compress.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
