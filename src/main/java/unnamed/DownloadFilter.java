/*
 * Three boolean checks on a task before starting, pausing or resuming it.
 */
package unnamed;

import com.ss.android.socialbase.downloader.g.c;

public interface DownloadFilter {
    boolean canStart(c task);

    boolean canPause(c task);

    boolean canResume(c task);
}
