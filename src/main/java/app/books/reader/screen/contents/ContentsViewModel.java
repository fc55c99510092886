package app.books.reader.screen.contents;

import app.page.ContentsPage;

/**
 * Holds the navigator that a contents page moves the book with.
 */
public final class ContentsViewModel {
    public final Navigator navigator;

    public ContentsViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    /** Moves the book to a page, counted from 0 like Content.page. */
    public interface Navigator {
        void navigateToPage(Integer page);
    }

    /** The listener that each contents row is bound with; a click reaches the view model through it. */
    public static final class PageListener implements ContentsPage.Listener {
        public final ContentsViewModel viewModel;

        public PageListener(ContentsViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
