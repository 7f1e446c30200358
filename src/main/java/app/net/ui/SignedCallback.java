/*
 * Signs a JSON request's parameters when the request starts, running after the parent's own start
 * step. Values for nonce, timestamp and finally sign go to params.m. The sign value is the
 * lowercase hex MD5 of each key's first value, joined as key=value pairs in key order and
 * separated by &.
 */
package app.net.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public abstract class SignedCallback<T> extends JsonCallback<T> {

    public SignedCallback(Class<T> t, ResultListener resultListener) {
        super(t, resultListener);
    }

    /**
     * Reads the file in 4096-byte chunks through a DigestInputStream, so the hash builds as the
     * file streams; returns lowercase hex, or null on any exception.
     */
    private String fileMd5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream is = new FileInputStream(file);
            DigestInputStream dis = new DigestInputStream(is, digest);
            byte[] buffer = new byte[4096];
            while (dis.read(buffer) > -1) {
                ;
            }
            digest = dis.getMessageDigest();
            dis.close();
            byte[] result = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aResult : result) {
                // %02X gives two uppercase hex digits per byte, e.g. 10 becomes 0A, which is
                // lowercased below; the 16 MD5 bytes make 32 characters.
                sb.append(String.format("%02X", aResult));
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String stringMd5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes("UTF-8"));
            byte[] result = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aResult : result) {
                sb.append(String.format("%02X", aResult));
            }
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns an empty string, unlike fileMd5, which returns null.
            return "";
        }
    }

    private static final String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();

    private String randomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    /**
     * 先复制一份
     */
    private Map<String, String> sortParams(Map<String, String> raw) {
        // Plain compareTo orders by UTF-16 code unit, so "Zone" sorts before "apple".
        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        };
        //TreeMap 会按照key由小到大排序
        Map<String, String> sorted = new TreeMap<>(comparator);
        for (Map.Entry<String, String> o : raw.entrySet()) {
            sorted.put(o.getKey(), o.getValue());
        }
        return sorted;
    }

    private void addSignature(g.i.a.m.c_2 params) {
        // nextInt(8) gives 0 to 7, so the nonce has 6 to 13 characters.
        params.m("nonce", randomString(RANDOM.nextInt(8) + 6));
        // Long division by 1000 truncates to whole seconds, e.g. 1500 ms becomes "1".
        params.m("timestamp", "" + System.currentTimeMillis() / 1000);

        StringBuilder query = new StringBuilder();
        Map<String, String> parsed = new HashMap<>();
        // Only the first value in each key's list enters the signed string.
        for (Map.Entry<String, List<String>> entry : params.a.entrySet()) {
            parsed.put(entry.getKey(), entry.getValue().get(0));
        }
        for (Map.Entry<String, String> o : sortParams(parsed).entrySet()) {
            query.append(o.getKey());
            query.append("=");
            query.append(o.getValue());
            query.append("&");
        }
        // Removes the trailing &, e.g. a=1&b=2& becomes a=1&b=2.
        query.delete(query.length() - 1, query.length());

        params.m("sign", stringMd5(query.toString()));
    }

    @Override
    public void c(g.i.a.n.i.e_2<T, ? extends g.i.a.n.i.e_2> request) {
        super.c(request);
        addSignature(request.P());
    }
}
