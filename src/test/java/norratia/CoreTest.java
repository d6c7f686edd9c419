/*
 * Tests that core.main turns a text file of URL lines, each with an optional title, into a
 * Netscape bookmark HTML file, and that it writes nothing given three arguments.
 */
package norratia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void writesBookmarkFile() throws Exception {
    File in = dir.newFile("links.txt");
    File out = new File(dir.getRoot(), "bookmarks.html");
    // Covers escaping of & < > in both the URL and the title, a skipped blank line, trimmed
    // leading spaces, and a bare URL reused as its own title.
    Files.writeString(in.toPath(), "https://a.org/?x=1&y=2  A & <B>\n\n  https://b.org\n");
    core.main(new String[] {in.getPath(), out.getPath()});
    assertEquals(List.of(
        "<!DOCTYPE NETSCAPE-Bookmark-file-1>",
        "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">",
        "<TITLE>Bookmarks</TITLE>",
        "<H1>Bookmarks</H1>",
        "<DL><p>",
        "<DT><A HREF=\"https://a.org/?x=1&amp;y=2\">A &amp; &lt;B&gt;</A>",
        "<DT><A HREF=\"https://b.org\">https://b.org</A>",
        "</DL><p>"), Files.readAllLines(out.toPath()));
  }

  @Test
  public void wrongArgumentCountWritesNothing() throws Exception {
    File out = new File(dir.getRoot(), "bookmarks.html");
    // The input file exists.
    core.main(new String[] {dir.newFile().getPath(), out.getPath(), "extra"});
    assertFalse(out.exists());
  }
}
