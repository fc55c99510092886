/*
 * Contract each page model fulfils: the layout to inflate and a title.
 */
package app.page;

public interface Page {

    int getLayoutResId();
    String getTitle();

}
