/*
 * Callback with one method per key kind: digit, clear and delete.
 */
package keyboard;

/**
 * Receives the presses of NumberKeyboardView.
 */
public interface KeyboardListener {
    void onNumberClick(int number);

    void onClearClick();

    void onDeleteClick();
}
