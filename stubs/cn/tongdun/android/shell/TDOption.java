// Stand-in for TongDun device-fingerprint SDK's init options (cn.tongdun.android.shell.TDOption).
package cn.tongdun.android.shell;

public class TDOption {
}
