/*
 * Part of the stand-in for the SMS platform's HTTP services (see PlatformStandIn): reads one flat JSON object
 * (string, number, true/false/null values) into a map of strings; null for anything else.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

class Json {

    /**
     * Unlike a full JSON parser, this returns null instead of throwing for malformed text,
     * trailing text after the brace, or any nested object or array; a repeated key keeps its last
     * value.
     */
    static Map<String, String> parseFlat(String s) {
        if (s == null) {
            return null;
        }
        Json p = new Json(s.trim());
        try {
            Map<String, String> m = new LinkedHashMap<>();
            p.expect('{');
            if (p.peek() == '}') {
                p.pos++;
            } else {
                char end;
                do {
                    String key = p.string();
                    p.expect(':');
                    m.put(key, p.value());
                } while ((end = p.next()) == ',');
                if (end != '}') {
                    return null;
                }
            }
            return p.peek() == 0 ? m : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private final String s;
    private int pos;

    private Json(String s) {
        this.s = s;
    }

    private char peek() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
            pos++;
        }
        return pos < s.length() ? s.charAt(pos) : 0;
    }

    private char next() {
        char c = peek();
        pos++;
        return c;
    }

    private void expect(char c) {
        if (next() != c) {
            throw new IllegalArgumentException("expected " + c + " at " + pos);
        }
    }

    private String value() {
        char c = peek();
        if (c == '"') {
            return string();
        }
        int start = pos;
        while (pos < s.length() && ",}".indexOf(s.charAt(pos)) < 0 && !Character.isWhitespace(s.charAt(pos))) {
            pos++;
        }
        String v = s.substring(start, pos);
        if (v.equals("null")) {
            return null;
        }
        if (v.equals("true") || v.equals("false") || v.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?")) {
            return v;
        }
        throw new IllegalArgumentException("bad value " + v);
    }

    private String string() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = s.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                char e = s.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
    }
}
