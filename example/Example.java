/*
 * Prints each command-line argument with the element count reported by NormalizedString and every
 * element from charAt, one line per argument.
 */
import link.webarata3.dro.common.util7.NormalizedString;

/**
 * 使用例
 */
public class Example {
    /**
     * 引数ごとに元の文字列、文字数、各文字を表示する。
     *
     * @param args 文字列
     */
    public static void main(String[] args) {
        for (String arg : args) {
            NormalizedString s = new NormalizedString(arg);
            System.out.print(s.getOriginalString() + ": " + s.length());
            // The bound is NormalizedString.length, which can be smaller than the argument's char
            // count.
            for (int i = 0; i < s.length(); i++) {
                System.out.print(" " + s.charAt(i));
            }
            System.out.println();
        }
    }
}
