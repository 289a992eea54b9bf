package android.databinding.generated.callback;

/**
 * Relays the toolbar's right-menu click to one shared Listener and tags it with mSourceId so the
 * listener knows the source.
 */
public final class OnRightMenuClickListener implements com.welbetia.dorm.ui.widget.DesignToolbar.OnRightMenuClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnRightMenuClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRightClick() {
        mListener._internalCallbackOnRightClick(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRightClick(int sourceId );
    }
}
