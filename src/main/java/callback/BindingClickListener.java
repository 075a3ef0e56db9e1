package callback;

import android.view.View;

/**
 * Click relay of the binding classes: each clickable view gets one, made with the binding as its
 * listener and the id of the call in the layout, and forwards its clicks there.
 */
public final class BindingClickListener implements View.OnClickListener {

    /**
     * Receives the clicks of one binding. A binding overrides one of the three forms; each default
     * hands the click on to the next one.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            handleClick(sourceId, view);
        }

        default void handleClick(int sourceId, View view) {
        }
    }

    /** The same listener under the name that most binding classes use. */
    public interface ClickHandler extends Listener {
    }

    private final Listener listener;
    private final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
