/*
 * Keeps the original text next to its NFC-normalized form, so that length and character lookup
 * count code points of the normalized text instead of UTF-16 units.
 */
package link.webarata3.dro.common.util7;

import android.support.annotation.NonNull;

import java.text.Normalizer;

/**
 * Java7用
 * Normalizeされた文字列。<br>
 * 結合文字であっても1文字として扱う。
 */
public class NormalizedString {
    private final String originalString;
    private final String normalizedString;

    /**
     * コンストラクタ
     *
     * @param originalString 元となる文字列
     */
    public NormalizedString(@NonNull String originalString) {
        this.originalString = originalString;
        // NFC joins a base letter and a following combining mark into one code point where a
        // precomposed form exists.
        normalizedString = Normalizer.normalize(this.originalString, Normalizer.Form.NFC);
    }

    /**
     * 元となった文字列を返す。
     *
     * @return 元の文字列
     */
    @NonNull
    public String getOriginalString() {
        return originalString;
    }

    /**
     * 文字数を返す。
     *
     * @return 文字数
     */
    public int length() {
        // A surrogate pair counts as one here.
        return normalizedString.codePointCount(0, normalizedString.length());
    }

    /**
     * サロゲートペアを考慮して、指定した位置の文字を返す。
     *
     * @param index 文字のインデックス
     * @return 指定したインデックスの文字
     */
    @NonNull
    public String charAt(int index) {
        if (index > -1 && index < length()) {
            // Turns the code-point index into a UTF-16 index by adding one for each supplementary
            // code point before it. For "a😀b" and index 2, index becomes 3 at i=1, so "b" is
            // returned.
            for (int i = 0; i < normalizedString.length(); i++) {
                final int codePoint = normalizedString.codePointAt(i);
                if (i == index) {
                    break;
                }
                if (codePoint > Character.MAX_VALUE) {
                    index++;
                }
            }
            return new String(new int[]{normalizedString.codePointAt(index)}, 0, 1);
        } else {
            throw new IndexOutOfBoundsException("index: " + index);
        }
    }
}
