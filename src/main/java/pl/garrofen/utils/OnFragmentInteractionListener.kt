package pl.garrofen.utils

/** A fragment that handles the back button itself; true lets the activity go back as usual. */
interface OnFragmentInteractionListener {
    /**
     * False means the fragment has already handled the press.
     */
    fun backPressed(): Boolean
}
