// Stand-in for androidx.core.view.MenuHostHelper: the registered menu providers in y (minified name).
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No addMenuProvider methods here.
 */
public class MenuHostHelper {
    public final CopyOnWriteArrayList y = new CopyOnWriteArrayList();
}
