/*
 * Appends the RecyclerView's exception label to the builder and returns the builder's whole
 * contents, including any earlier text.
 */
package androidx.recyclerview.widget;

import androidx.recyclerview.widget.RecyclerView;

public final class ExceptionLabels {
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        return stringBuilder.append(recyclerView.exceptionLabel()).toString();
    }
}
