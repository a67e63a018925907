/*
 * Downloads an XML feed from the URL in FeedConfig and turns each item element into a FeedItem.
 * One pull-parser loop stores the text of each leaf element in a field, builds a FeedItem when an
 * item closes, and stops at the closing channel tag. Reading the code element also updates
 * AppState.code. Errors are printed, and the list built up to that point is returned.
 */
package com.ralnolix.dream11prediction.model;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.ralnolix.dream11prediction.entity.FeedItem;
import com.ralnolix.dream11prediction.util.AppState;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class FeedParser {
    private List<FeedItem> items = new ArrayList<FeedItem>();
    private XmlPullParserFactory factory;
    private XmlPullParser parser;
    private FeedItem current;
    private String tagName;
    private InputStream stream;

    /**
     * Values of the item being read. They are not cleared between items, so an item that lacks a
     * tag reuses the previous item's value.
     */
    private String title, team1, team2, safe, neutral, risk, date, news, possible, code;

    /**
     * The request and the parse run on the calling thread. Any exception is swallowed, so failure
     * shows up as an empty or partial list, not as a throw.
     */
    public final List<FeedItem> parse() {
        try {
            factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            String url = FeedConfig.feedUrl;
            HttpURLConnection urlConnection =  (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            stream = urlConnection.getInputStream();

            // A null encoding lets the parser detect the encoding from the stream.
            parser.setInput(stream, null);
            int eventType = parser.getEventType();
            boolean flag = false;
            current = new FeedItem();
            // A fresh list is made on each call, so calling parse() again on the same instance
            // does not pile up items.
            items = new ArrayList<FeedItem>();
            while (eventType != XmlPullParser.END_DOCUMENT && !flag) {
                // getName is null for text and document events. tagName is only read in the tag
                // cases, so the null does no harm.
                tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equals("item")) {
                            current = new FeedItem();
                        }
                        if (tagName.equals("title")) {
                            // nextText leaves the parser on this element's END_TAG, and the next()
                            // at the end of the loop steps past it. Leaf end tags therefore never
                            // reach the END_TAG case.
                            title = parser.nextText().toString().toUpperCase();
                        }
                        if (tagName.equals("team1")) {
                            team1 = parser.nextText().toString().toUpperCase();
                        }
                        if (tagName.equals("team2")) {
                            team2 = parser.nextText().toString().toUpperCase();
                        }
                        if (tagName.equals("safe")) {
                            safe = parser.nextText().toString();
                        }
                        if (tagName.equals("neutral")) {
                            neutral = parser.nextText().toString();
                        }
                        if (tagName.equals("risk")) {
                            risk = parser.nextText().toString();
                        }
                        if (tagName.equals("date")) {
                            date = parser.nextText().toString();
                        }
                        if (tagName.equals("possible")) {
                            possible = parser.nextText().toString();
                        }
                        if (tagName.equals("news")) {
                            news = parser.nextText().toString();
                        }
                        if (tagName.equals("code")) {
                            code = parser.nextText().toString().toUpperCase();
                            // The last code element in the feed wins. For example, items with
                            // codes ab and then cd leave AppState.code as CD.
                            AppState.code = code;
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        if (tagName.equals("channel")) {
                            // Ends the loop, so nothing after the closing channel tag is read.
                            flag = true;
                        } else if (tagName.equals("item")) {
                            current = new FeedItem(title, team1, team2, safe, neutral, risk, date, possible, news);
                            items.add(current);
                        }
                        break;

                    default:
                        break;
                }
                eventType = parser.next();
            }
            stream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }
}
