/*
 * Fetches an XML document from the given URL and returns the team text of its last item as a
 * TeamName. The team text is held in a field until an item closes, and reading stops at the
 * closing channel tag. Failures are printed and leave the result unchanged.
 */
package com.ralnolix.dream11prediction.model;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.ralnolix.dream11prediction.entity.TeamName;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TeamParser {
    private XmlPullParserFactory factory;
    private XmlPullParser parser;
    /**
     * team holds the latest team text and is not cleared between items, so an item without a team
     * tag reuses the previous value.
     */
    public String url, team;
    private String tagName;
    private InputStream stream;

    private TeamName current, result;

    public TeamParser(String url) {
        this.url = url;
    }

    /**
     * Returns null when no item closes, for example on an empty channel or a failed request on a
     * fresh instance.
     */
    public final TeamName parse() {
        try {
            factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            String url = this.url;
            HttpURLConnection urlConnection =  (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            stream = urlConnection.getInputStream();

            parser.setInput(stream, null);
            int eventType = parser.getEventType();
            boolean flag = false;
            current = new TeamName();
            while (eventType != XmlPullParser.END_DOCUMENT && !flag) {
                tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equals("item")) {
                            current = new TeamName();
                        }
                        if (tagName.equals("team")) {
                            // nextText stops on the team END_TAG, and the loop's next() steps past
                            // it.
                            team = parser.nextText().toString();
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        if (tagName.equals("channel")) {
                            flag = true;
                        } else if (tagName.equals("item")) {
                            current = new TeamName(team);
                            // Each closing item replaces result, so with items A and then B the
                            // call returns B.
                            result = current;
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

        return result;
    }
}
