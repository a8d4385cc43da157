/*
 * Helpers for the tests that read what the runtime wrote under the log tag "monodroid". They build
 * the exact prefixes its activation and handler lines start with, so a test can count the lines
 * for one managed type and handler getter. Every test goes through log(), usually by way of
 * lines().
 */
package cymerel.droid;

import static java.util.stream.Collectors.toList;

import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What reached the managed side: the stand-in runtime's "monodroid" log. */
public final class Managed {
    private Managed() {
    }

    /** The managed type name that the peers register, for a name such as "Views.ClassView". */
    public static String type(String name) {
        return "CymeRel.Droid." + name + ", CymeRel.Droid, Version=2.0.11.0, Culture=neutral, PublicKeyToken=null";
    }

    /** The start of a handler call's log line; its arguments follow as " [a, b]". */
    public static String handler(String name, String getter) {
        return type(name) + ": " + getter;
    }

    public static List<String> log() {
        // Reads the log anew on every call, in the order it was written, and keeps only each
        // entry's message text, so callers see all lines logged so far.
        return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(toList());
    }

    /** The log lines that start with prefix. */
    public static List<String> lines(String prefix) {
        return log().stream().filter(line -> line.startsWith(prefix)).collect(toList());
    }
}
