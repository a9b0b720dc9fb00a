/*
 * Runnable that re-enables the edit text of the given ClearableEditTextTouchListener. The view is
 * fetched through getEditText when the runnable runs, not when it is built.
 */
package app.ui.cabinet.watch;

public final class EnableEditTextRunnable implements Runnable {
    public final ClearableEditTextTouchListener listener;

    public EnableEditTextRunnable(ClearableEditTextTouchListener clearableEditTextTouchListener) {
        this.listener = clearableEditTextTouchListener;
    }

    @Override
    public final void run() {
        ClearableEditTextTouchListener clearableEditTextTouchListener = this.listener;
        clearableEditTextTouchListener.getEditText().setEnabled(true);
    }
}
