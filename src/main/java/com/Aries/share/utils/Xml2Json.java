package com.Aries.share.utils;

import android.content.Context;
import android.util.Xml;

import java.io.InputStream;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Xml2Json {
    /**
     * The root element of the raw XML as a JSONObject: each attribute a string, each child element
     * a key (its tag) holding its own object, or its text when it has only text. Null when the id
     * is 0 or the XML can't be read.
     */
    public static JSONObject getJsonFromXml(Context context, int rawId) {
        if (rawId == 0) {
            return null;
        }
        try {
            InputStream in = context.getResources().openRawResource(rawId);
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "utf-8");
                parser.nextTag();
                Object root = readElement(parser);
                return root instanceof JSONObject ? (JSONObject) root : null;
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            json.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                json.put(tag, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unclosed element");
            }
        }
        String content = text.toString().trim();
        return json.length() == 0 && content.length() > 0 ? content : json;
    }
}
