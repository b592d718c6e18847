package unnamed

object ListUtils {
    /** Removes every element matching [predicate] from [list] in place. */
    fun <T> removeAll(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
