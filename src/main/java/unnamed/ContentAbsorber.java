/*
 * Single-method callback handed a ListIterator over Lottie animation content.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface ContentAbsorber {
    void absorbContent(ListIterator<Content> iterator);
}
