// Stand-in for the AgentWeb downloader's task description (com.download.library.Extra).
package com.download.library;

import java.io.File;

public class Extra {
    String url;
    File file;
}
