package sdk.core.app.services.fbutton;

import app.callbacks.Action;
import app.url.builder.UrlBuilder;
import app.url.request.UrlFetcher;

import com.cucumber.app.datacucumber.config.fbutton.ButtonConfig;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class FButtonManager implements FButtonService {
    public final FButtonView view;
    public final UrlFetcher fetcher;

    public FButtonManager(FButtonView view, UrlFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void register(SuperUrl cloaca, UrlBuilder.UrlParams urlParams, ButtonConfig[] buttons, Action onReady) {
        // Without a true answer (false or an error) the page is shown without buttons.
        this.fetcher.fetch(cloaca, urlParams, show -> {
            if (show)
                this.view.addOnPageFinishLoadListener(url -> {
                    // A button shows on every finished page whose address contains one of its pages.
                    for (ButtonConfig button : buttons)
                        for (String page : button.pages)
                            if (url.contains(page)) {
                                this.view.setFButtonOnThisPage(button);
                                break;
                            }
                });
            onReady.call();
        }, error -> onReady.call());
    }
}
