package app.legal;

import x9.Intrinsics;

public final class CssLinkBuilder {
    /**
     * The href is relative, so it resolves against the page's base URL under "css/".
     */
    public final String buildStylesheetLink(String cssFileName) {
        Intrinsics.checkNotNullParameter(cssFileName, "cssFileName");
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"css/" + cssFileName + "\" />";
    }
}
