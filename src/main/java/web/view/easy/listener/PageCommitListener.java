/*
 * Declares a callback interface that receives a page's URL in onPageCommit.
 */
package web.view.easy.listener;

public interface PageCommitListener {
    void onPageCommit(String url);
}
