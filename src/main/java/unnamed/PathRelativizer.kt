/*
 * Computes the relative path from base to path after normalizing both, and checks their leading
 * ".." parts before returning.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

object PathRelativizer {
    val emptyPath: Path = Paths.get("")
    val parentPath: Path = Paths.get("..")

    fun relativize(path: Path, base: Path): Path {
        val base1 = base.normalize()
        var path1 = path.normalize()

        val result = base1.relativize(path1)

        // Leading ".." parts of the base must be matched by leading ".." parts of the path
        val commonParts = Math.min(base1.nameCount, path1.nameCount)
        for (i in 0 until commonParts) {
            if (base1.getName(i) != parentPath) {
                break
            }
            if (path1.getName(i) != parentPath) {
                // For example, base "../a" with path "b" fails here, because position 0 is ".." in
                // base but "b" in path.
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // When base is empty and differs from path, the relativized result is ignored and the
        // normalized path is returned as is.
        if (path1 == base1 || base1 != emptyPath) {
            // Drop a trailing separator from the relativized result
            val resultString = result.toString()
            path1 = if (resultString.endsWith(result.fileSystem.separator)) {
                result.fileSystem.getPath(
                        resultString.dropLast(result.fileSystem.separator.length)
                )
            } else {
                result
            }
        }

        return path1
    }
}
