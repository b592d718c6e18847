// Stand-in for the Shumeng (shuzilm) device-id SDK's query callback.
package cn.shuzilm.core;

public interface Listener {
    void handler(String cdid);
}
