/*
 * Picks the largest or smallest of two, three or more values under a comparator. On ties the
 * earliest argument wins, because the two-value forms keep a and the vararg loops replace only on
 * a strict comparison.
 */
package unnamed

public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // Compares b with c first, then compares a with that winner.
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) >= 0) a else b
}

public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) <= 0) a else b
}

public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    for (i in other.indices) {
        val e = other[i]
        if (comparator.compare(max, e) < 0)
            max = e
    }
    return max
}

public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    for (i in other.indices) {
        val e = other[i]
        if (comparator.compare(min, e) > 0)
            min = e
    }
    return min
}
