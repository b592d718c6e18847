/*
 * Resolves `domain` to its textual IP address with `InetAddress.getByName`. It returns null after
 * printing the stack trace when the host is unknown.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable

class HostAddressCallable(@JvmField val domain: String?): Callable<String?> {
    override fun call(): String? {
        var addr: String? = null
        try {
            addr = InetAddress.getByName(domain).hostAddress
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        return addr
    }
}
