/*
 * Declares a callback interface that receives the previous and the new progress values.
 */
package web.view.easy.listener;

public interface ProgressListener {
    void onProgressChanged(int oldProgress, int newProgress);
}
