/*
 * Finds anchor elements in an HTML string. It pairs each double-quoted href with the anchor's
 * plain text and its full matched markup, and tells phone and e-mail contact links apart from the
 * rest.
 */
package app.legal;

import kotlin.text.StringsKt;

import android.text.Html;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import legalinfo.LegalLink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class HtmlLinkAnalyzer {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final ArrayList<LegalLink> findLinks(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // Matching ignores case but needs a space after "<a". Because "." skips line breaks, an
        // anchor whose text spans lines is not found. A <br> right after "</a>" falls into group 0
        // and becomes part of the stored tag.
        Matcher anchorMatcher = Pattern.compile("(?i)<a ([^>]+)>(.+?)</a>(<br([^>]+)?>)?").matcher(html);
        Intrinsics.checkNotNullExpressionValue(anchorMatcher, "matcher(...)");
        ArrayList<LegalLink> links = new ArrayList<>();
        while (anchorMatcher.find()) {
            String attributes = anchorMatcher.group(1);
            String content = anchorMatcher.group(2);
            Intrinsics.checkNotNullExpressionValue(content, "group(...)");
            String linkText = stripTags(content);
            // Only double-quoted href values match, so an anchor without one adds nothing. Each
            // href found adds its own entry, sharing the same text and tag.
            Matcher hrefMatcher = Pattern.compile("href=\\\"(.*?)\\\"").matcher(attributes);
            while (hrefMatcher.find()) {
                String link = hrefMatcher.group(1);
                Intrinsics.checkNotNullExpressionValue(link, "group(...)");
                String htmlTag = anchorMatcher.group(0);
                Intrinsics.checkNotNullExpressionValue(htmlTag, "group(...)");
                links.add(new LegalLink(link, linkText, htmlTag));
            }
        }
        return links;
    }

    public final boolean isExcluded(String link, String linkText) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(linkText, "linkText");
        return StringsKt.contains(link, "tel:", false) || (StringsKt.contains(link, "mailto:", false) && StringsKt.contains(linkText, "@", false));
    }

    protected String stripTags(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Flag 0 is the legacy parse mode; turning the Spanned result into a string drops markup
        // and decodes entities.
        return Html.fromHtml(text, 0).toString();
    }
}
