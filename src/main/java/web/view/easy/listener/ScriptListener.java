/*
 * Declares a callback interface with one method, onScriptReady, that takes no arguments.
 */
package web.view.easy.listener;

public interface ScriptListener {
    void onScriptReady();
}
