package model;

import numberCell34.GlideModuleBase;

/**
 * Empty subclass; all behaviour comes from GlideModuleBase.
 */
public final class MyAppGlideModule extends GlideModuleBase {
}
