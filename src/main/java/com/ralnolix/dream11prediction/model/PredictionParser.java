/*
 * Downloads one XML document from the given URL and builds a single PlayerPrediction from it. A
 * pull-parser loop copies the text of each known short tag into a public field and adjusts case on
 * the way: team tags are upper-cased, player tags and btc captain tags are title-cased, and the
 * remaining tags are kept as received. When an item element closes, all 64 fields are packed into
 * a new PlayerPrediction, and the last such object is returned. Reading stops at the closing
 * channel tag. Any exception is printed and leaves the result as it was.
 */
package com.ralnolix.dream11prediction.model;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralnolix.dream11prediction.entity.PlayerPrediction;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Create one instance per URL. The public fields keep their values after parse() returns and can
 * be read directly.
 */
public final class PredictionParser {
    private XmlPullParserFactory factory;
    private XmlPullParser parser;
    /**
     * The source address. It is set in the constructor and read once per parse().
     */
    public String url;
    private String tagName;
    private InputStream stream;

    /**
     * The fields are grouped by tag prefix: wc has one slot, bt and bo have five slots each,
     * at/ap/apo/ac have three, and ct/cp/cpo/cc and vt/vp/vpo/vc have one each. The fields are not
     * reset between items, so a missing tag leaves the earlier value in place.
     */
    public String wcTeam, wcPlayer, wcPlayerOption, wcCaptain;
    public String btTeam1, btTeam2, btTeam3, btTeam4, btTeam5,
            btPlayer1, btPlayer2, btPlayer3, btPlayer4, btPlayer5,
            btPlayerOption1, btPlayerOption2, btPlayerOption3, btPlayerOption4, btPlayerOption5,
            btCaptain1, btCaptain2, btCaptain3, btCaptain4, btCaptain5;

    public String atTeam1, atTeam2, atTeam3, apPlayer1, apPlayer2, apPlayer3,
            apOption1, apOption2, apOption3, acTag1, acTag2, acTag3;

    public String botTeam1, botTeam2, botTeam3, botTeam4, botTeam5,
            bopPlayer1, bopPlayer2, bopPlayer3, bopPlayer4, bopPlayer5,
            bopOption1, bopOption2, bopOption3, bopOption4, bopOption5,
            bocCaptain1, bocCaptain2, bocCaptain3, bocCaptain4, bocCaptain5;

    public String ctTeam, cpPlayer, cpOption, ccCaptain, vtTeam, vpPlayer, vpOption, vcCaptain;

    /**
     * current is rebuilt each time an item closes. result holds the last completed item and stays
     * null until one closes.
     */
    private PlayerPrediction current, result;

    public PredictionParser(String url) {
        this.url = url;
    }

    /**
     * Capitalises the first letter of each run of ASCII letters and lower-cases the rest of the
     * run, leaving other characters as they are. For example, "virat KOHLI" becomes "Virat Kohli",
     * and "o'NEIL" becomes "O'Neil" because the apostrophe splits the runs.
     */
    private static String toTitleCase(String str) {
        StringBuffer sb = new StringBuffer();
        // With CASE_INSENSITIVE and no UNICODE_CASE, [a-z] matches ASCII letters of either case
        // and no others.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find()) {
            // appendReplacement copies the text between matches and then the rebuilt word. The
            // replacement contains only letters, so no $ or backslash escaping is needed.
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // appendTail adds whatever follows the last match, such as trailing digits or punctuation.
        return m.appendTail(sb).toString();
    }

    /**
     * Runs on the calling thread and returns the prediction built from the last item that closed.
     * On a fresh instance it returns null if the feed has no item or fails before an item closes.
     */
    public final PlayerPrediction parse() {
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
            // A placeholder so that current is non-null before the first item. It is replaced when
            // an item opens and when it closes.
            current = new PlayerPrediction();
            while (eventType != XmlPullParser.END_DOCUMENT && !flag) {
                // getName is null for text and document events. tagName is only compared inside
                // the tag cases.
                tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // An opening item only swaps in an empty PlayerPrediction. The field
                        // values gathered so far stay and carry into the next item.
                        if (tagName.equals("item")) {
                            current = new PlayerPrediction();
                        } else if (tagName.equals("wct")) {
                            // Each leaf tag's nextText consumes its text and stops on its END_TAG,
                            // which the next() at the end of the loop steps past. So only the item
                            // and channel end tags reach the END_TAG case.
                            wcTeam = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("wcp")) {
                            wcPlayer = parser.nextText().toString();
                            // Player names are title-cased, so "ms dhoni" becomes "Ms Dhoni".
                            wcPlayer = toTitleCase(wcPlayer);
                        } else if (tagName.equals("wcpo")) {
                            wcPlayerOption = parser.nextText().toString();
                        } else if (tagName.equals("wcc")) {
                            wcCaptain = parser.nextText().toString();
                        } else if (tagName.equals("btt1")) {
                            // Team values in every group are upper-cased, so "csk" becomes "CSK".
                            btTeam1 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("btt2")) {
                            btTeam2 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("btt3")) {
                            btTeam3 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("btt4")) {
                            btTeam4 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("btt5")) {
                            btTeam5 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("btp1")) {
                            btPlayer1 = parser.nextText().toString();
                            btPlayer1 = toTitleCase(btPlayer1);
                        } else if (tagName.equals("btp2")) {
                            btPlayer2 = parser.nextText().toString();
                            btPlayer2 = toTitleCase(btPlayer2);
                        } else if (tagName.equals("btp3")) {
                            btPlayer3 = parser.nextText().toString();
                            btPlayer3 = toTitleCase(btPlayer3);
                        } else if (tagName.equals("btp4")) {
                            btPlayer4 = parser.nextText().toString();
                            btPlayer4 = toTitleCase(btPlayer4);
                        } else if (tagName.equals("btp5")) {
                            btPlayer5 = parser.nextText().toString();
                            btPlayer5 = toTitleCase(btPlayer5);
                        } else if (tagName.equals("btpo1")) {
                            // Option values in every group are kept exactly as received, with no
                            // change of case.
                            btPlayerOption1 = parser.nextText().toString();
                        } else if (tagName.equals("btpo2")) {
                            btPlayerOption2 = parser.nextText().toString();
                        } else if (tagName.equals("btpo3")) {
                            btPlayerOption3 = parser.nextText().toString();
                        } else if (tagName.equals("btpo4")) {
                            btPlayerOption4 = parser.nextText().toString();
                        } else if (tagName.equals("btpo5")) {
                            btPlayerOption5 = parser.nextText().toString();
                        } else if (tagName.equals("btc1")) {
                            btCaptain1 = parser.nextText().toString();
                            btCaptain1 = toTitleCase(btCaptain1);
                        } else if (tagName.equals("btc2")) {
                            btCaptain2 = parser.nextText().toString();
                            btCaptain2 = toTitleCase(btCaptain2);
                        } else if (tagName.equals("btc3")) {
                            btCaptain3 = parser.nextText().toString();
                            btCaptain3 = toTitleCase(btCaptain3);
                        } else if (tagName.equals("btc4")) {
                            btCaptain4 = parser.nextText().toString();
                            btCaptain4 = toTitleCase(btCaptain4);
                        } else if (tagName.equals("btc5")) {
                            btCaptain5 = parser.nextText().toString();
                            btCaptain5 = toTitleCase(btCaptain5);
                        } else if (tagName.equals("at1")) {
                            atTeam1 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("at2")) {
                            atTeam2 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("at3")) {
                            atTeam3 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("ap1")) {
                            apPlayer1 = parser.nextText().toString();
                            apPlayer1 = toTitleCase(apPlayer1);
                        } else if (tagName.equals("ap2")) {
                            apPlayer2 = parser.nextText().toString();
                            apPlayer2 = toTitleCase(apPlayer2);
                        } else if (tagName.equals("ap3")) {
                            apPlayer3 = parser.nextText().toString();
                            apPlayer3 = toTitleCase(apPlayer3);
                        } else if (tagName.equals("apo1")) {
                            apOption1 = parser.nextText().toString();
                        } else if (tagName.equals("apo2")) {
                            apOption2 = parser.nextText().toString();
                        } else if (tagName.equals("apo3")) {
                            apOption3 = parser.nextText().toString();
                        } else if (tagName.equals("ac1")) {
                            // ac values keep their case unchanged.
                            acTag1 = parser.nextText().toString();
                        } else if (tagName.equals("ac2")) {
                            acTag2 = parser.nextText().toString();
                        } else if (tagName.equals("ac3")) {
                            acTag3 = parser.nextText().toString();
                        } else if (tagName.equals("bot1")) {
                            botTeam1 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("bot2")) {
                            botTeam2 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("bot3")) {
                            botTeam3 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("bot4")) {
                            botTeam4 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("bot5")) {
                            botTeam5 = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("bop1")) {
                            bopPlayer1 = parser.nextText().toString();
                            bopPlayer1 = toTitleCase(bopPlayer1);
                        } else if (tagName.equals("bop2")) {
                            bopPlayer2 = parser.nextText().toString();
                            bopPlayer2 = toTitleCase(bopPlayer2);
                        } else if (tagName.equals("bop3")) {
                            bopPlayer3 = parser.nextText().toString();
                            bopPlayer3 = toTitleCase(bopPlayer3);
                        } else if (tagName.equals("bop4")) {
                            bopPlayer4 = parser.nextText().toString();
                            bopPlayer4 = toTitleCase(bopPlayer4);
                        } else if (tagName.equals("bop5")) {
                            bopPlayer5 = parser.nextText().toString();
                            bopPlayer5 = toTitleCase(bopPlayer5);
                        } else if (tagName.equals("bopo1")) {
                            bopOption1 = parser.nextText().toString();
                        } else if (tagName.equals("bopo2")) {
                            bopOption2 = parser.nextText().toString();
                        } else if (tagName.equals("bopo3")) {
                            bopOption3 = parser.nextText().toString();
                        } else if (tagName.equals("bopo4")) {
                            bopOption4 = parser.nextText().toString();
                        } else if (tagName.equals("bopo5")) {
                            bopOption5 = parser.nextText().toString();
                        } else if (tagName.equals("boc1")) {
                            // boc captain values are stored as received, unlike the title-cased
                            // btc values. The same holds for wcc, cc and vc.
                            bocCaptain1 = parser.nextText().toString();
                        } else if (tagName.equals("boc2")) {
                            bocCaptain2 = parser.nextText().toString();
                        } else if (tagName.equals("boc3")) {
                            bocCaptain3 = parser.nextText().toString();
                        } else if (tagName.equals("boc4")) {
                            bocCaptain4 = parser.nextText().toString();
                        } else if (tagName.equals("boc5")) {
                            bocCaptain5 = parser.nextText().toString();
                        } else if (tagName.equals("ct")) {
                            ctTeam = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("cp")) {
                            cpPlayer = parser.nextText().toString();
                            cpPlayer = toTitleCase(cpPlayer);
                        } else if (tagName.equals("cpo")) {
                            cpOption = parser.nextText().toString();
                        } else if (tagName.equals("cc")) {
                            ccCaptain = parser.nextText().toString();
                        } else if (tagName.equals("vt")) {
                            vtTeam = parser.nextText().toString().toUpperCase();
                        } else if (tagName.equals("vp")) {
                            vpPlayer = parser.nextText().toString();
                            vpPlayer = toTitleCase(vpPlayer);
                        } else if (tagName.equals("vpo")) {
                            vpOption = parser.nextText().toString();
                        } else if (tagName.equals("vc")) {
                            vcCaptain = parser.nextText().toString();
                        }
                        // Start tags not listed above, such as channel, fall through and have no
                        // effect.
                        break;

                    case XmlPullParser.END_TAG:
                        // Ends the loop, so no content after the closing channel tag is read.
                        if (tagName.equals("channel")) {
                            flag = true;
                        } else if (tagName.equals("item")) {
                            // The arguments follow the group order wc, bt, at/ap/apo/ac, bo, c, v.
                            // This order must match the PlayerPrediction constructor's parameters.
                            current = new PlayerPrediction(wcTeam, wcPlayer, wcPlayerOption, wcCaptain,
                                    btTeam1, btTeam2, btTeam3, btTeam4, btTeam5,
                                    btPlayer1, btPlayer2, btPlayer3, btPlayer4, btPlayer5,
                                    btPlayerOption1, btPlayerOption2, btPlayerOption3, btPlayerOption4, btPlayerOption5,
                                    btCaptain1, btCaptain2, btCaptain3, btCaptain4, btCaptain5,
                                    atTeam1, atTeam2, atTeam3, apPlayer1, apPlayer2, apPlayer3,
                                    apOption1, apOption2, apOption3, acTag1, acTag2, acTag3,
                                    botTeam1, botTeam2, botTeam3, botTeam4, botTeam5,
                                    bopPlayer1, bopPlayer2, bopPlayer3, bopPlayer4, bopPlayer5,
                                    bopOption1, bopOption2, bopOption3, bopOption4, bopOption5,
                                    bocCaptain1, bocCaptain2, bocCaptain3, bocCaptain4, bocCaptain5,
                                    ctTeam, cpPlayer, cpOption, ccCaptain, vtTeam, vpPlayer, vpOption, vcCaptain);
                            // Only the last closed item is kept, so a document with three items
                            // returns the third.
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
            // Errors are printed and swallowed. The caller gets result as it stood, which is null
            // on a fresh instance where no item had closed.
            e.printStackTrace();
        }

        return result;
    }
}
