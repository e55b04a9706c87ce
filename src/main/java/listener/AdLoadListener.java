package listener;

/**
 * An ad listener that must handle the end of the flow; DataManager's callbacks extend it and pass
 * it wherever a callback.AdLoadListener is taken.
 */
public abstract class AdLoadListener extends callback.AdLoadListener {
    @Override
    public abstract void onFinalEnd(boolean success);
}
