/*
 * Adds only a factory that returns this subclass; its views, data loading and behaviour all come
 * unchanged from MegaFrequencyFragment.
 */
package app.lottery;

/**
 * Super Sete's "Início" page in MainNavFragment: the ball-colour frequency per column of
 * MegaFrequencyFragment (the Super Sete screen that no other item of the bar opens), so the
 * statistics bar starts on a screen of its own, as the other lotteries' statistics menus do.
 */
public class InicioFragment extends MegaFrequencyFragment {

    public static InicioFragment newInstance() {
        return new InicioFragment();
    }
}
