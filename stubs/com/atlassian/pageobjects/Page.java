// Stand-in.
package com.atlassian.pageobjects;

public interface Page {
    String getUrl();
}
