/*
 * Append several values in argument order, returning the same builder for chaining.
 */
package unnamed

fun StringBuilder.append(vararg value: String): StringBuilder {
    for (string in value) {
        this.append(string)
    }
    return this
}

fun StringBuilder.append(vararg value: Any?): StringBuilder {
    for (item in value) {
        // Each item goes through StringBuilder's own append(Any?), so null appends "null".
        this.append(item)
    }
    return this
}
