// Stand-in for the native ad manager's callback (ad services are not rebuilt here): the stand-in
// manager loads no ad, so neither call comes.
package unnamed

interface NativeAdListener {
    fun onAdLoaded()

    fun onAdClosed()
}
