/*
 * Prepares legal HTML for display. prepare uses HtmlLinkAnalyzer to strip every link that isn't a
 * phone or e-mail contact. applyWidth adds a viewport density tag after the head element, and
 * buildPage or finish wrap a fragment in a full document with optional inline CSS.
 */
package app.legal;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import legalinfo.LegalLink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlPageBuilder {
    public static final Companion Companion = new Companion(null);
    private final HtmlLinkAnalyzer analyzer;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public HtmlPageBuilder(HtmlLinkAnalyzer htmlAnalyzer) {
        Intrinsics.checkNotNullParameter(htmlAnalyzer, "htmlAnalyzer");
        this.analyzer = htmlAnalyzer;
    }

    public final String buildPage(String html, String str) {
        Intrinsics.checkNotNullParameter(html, "html");
        // When CSS is given it goes into a style element after the content inside body. Null adds
        // nothing, so finish yields "<html><body ontouchstart=\"\">" + html + "</body></html>".
        return "<html><body ontouchstart=\"\">" + html + (str != null ? "<style>" + str + "</style>" : "") + "</body></html>";
    }

    public final String finish(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        return buildPage(html, null);
    }

    /**
     * Links are found in the original html while edits accumulate in result. Each affected tag
     * includes any <br> captured with it, and non-contact links are judged by isExcluded.
     */
    public final String prepare(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        String result = html;
        Iterator iterator = this.analyzer.findLinks(html).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            LegalLink legalLink = (LegalLink) next;
            if (!this.analyzer.isExcluded(legalLink.getLink(), legalLink.getLinkText())) {
                // The replace is case-sensitive and removes every occurrence of the tag text, link
                // text included. Repeated identical anchors all vanish on the first hit, so later
                // duplicate entries change nothing.
                result = StringsKt.replace(result, legalLink.getHtmlTag(), "", false);
            }
        }
        return result;
    }

    public final String applyWidth(String html, int density) {
        Intrinsics.checkNotNullParameter(html, "html");
        // The split is on the literal "<head>" with no limit. Trailing empty parts are then
        // dropped, so html ending in "<head>" leaves a single part.
        List parts = new Regex("<head>").split(html, 0);
        List trimmedParts;
        // drop the trailing empty parts of the split
        dropTrailingEmpty: {
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // previous() has just returned index i, so nextIndex() equals i and take
                        // keeps parts 0 through i. If every part is empty, the empty list below is
                        // used.
                        trimmedParts = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                        break dropTrailingEmpty;
                    }
                }
            }
            trimmedParts = CollectionsKt.emptyList();
        }
        String[] strArr = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
        // Only exactly one "<head>" gives two parts; with density 160 the inserted tag then reads
        // content="target-densitydpi=160". Zero or several heads, or empty input, return html
        // unchanged.
        return strArr.length == 2 ? strArr[0] + "<head><meta name=\"viewport\" content=\"target-densitydpi=" + density + "\" />" + strArr[1] : html;
    }
}
