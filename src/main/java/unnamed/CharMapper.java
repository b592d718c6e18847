/*
 * Applies the function to the character at index and returns its result; charAt throws for an
 * out-of-range index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// 单字符处理：用函数处理指定索引的字符
public final class CharMapper {
    public static Object mapChar(CharSequence text, int index, Function1 processor) {
        return processor.invoke(text.charAt(index));
    }
}
