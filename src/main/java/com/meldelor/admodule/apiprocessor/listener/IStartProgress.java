/*
 * Abstract progress hook that the splash flow cancels, pauses and resumes.
 */
package com.meldelor.admodule.apiprocessor.listener;

public abstract class IStartProgress {

    public abstract void cancelLoadingProgress();

    public abstract void pauseLoadingProgress();

    public abstract void resumeLoadingProgress();
}
