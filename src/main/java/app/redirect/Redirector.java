package app.redirect;

import com.cucumber.app.datacucumber.config.redirect.Redirect;

import app.url.builder.UrlBuilder;

public interface Redirector {
    void redirect(String redirectName, Redirect[] redirects, UrlBuilder.UrlParams params);
}
