package mapper;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands a native ad loaded by the custom-event adapters (BaseCEAdNative, BaseCEAdxNative) to mediation:
 * copies its text assets and icon into the mapper.
 */
public class NativeAdMapper extends UnifiedNativeAdMapper {
    public final NativeAd nativeAd;

    public NativeAdMapper(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setHeadline(nativeAd.getHeadline());
        setBody(nativeAd.getBody());
        setCallToAction(nativeAd.getCallToAction());
        setIcon(nativeAd.getIcon());
    }
}
