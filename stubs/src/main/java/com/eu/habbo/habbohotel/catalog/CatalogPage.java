// Emulator stand-in.
package com.eu.habbo.habbohotel.catalog;

public record CatalogPage(int getId, String getPageName) { }
