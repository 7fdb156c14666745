/*
 * Adds SVG support to Glide and hands out a PictureDrawable request builder. with(context)
 * registers a stream-to-SVG decoder and an SVG-to-PictureDrawable transcoder on that context's
 * Glide registry once per Glide instance. It then builds a request that asks for PictureDrawable
 * and carries the layer-type listener. A load goes from stream through SvgDecoder to SVG, then
 * through SvgDrawableTranscoder to PictureDrawable, and SvgSoftwareLayerSetter adjusts the target
 * view. Each init returns a new object holding one request builder.
 */
package com.renvevan.appcloud.util.image_svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide loading for SVG images: {@code GlideToVectorYou.init().with(context).getRequestBuilder()}
 * is a Glide request whose result is the SVG, parsed with AndroidSVG and drawn as a
 * PictureDrawable. The ImageView it lands in is switched to a software layer, which a Picture
 * needs on Android before 6.0.
 */
public class GlideToVectorYou {

    /** The Glide instance the SVG decoder was added to. */
    private static Glide registeredGlide;

    /**
     * Null until with is called, and replaced by each later with call.
     */
    private RequestBuilder<PictureDrawable> requestBuilder;

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        Glide glide = Glide.get(context);
        // The class lock makes the check and the registration one step, so threads calling with at
        // the same time on one Glide register the decoder only once.
        synchronized (GlideToVectorYou.class) {
            // Comparing instances rather than keeping a flag means a different Glide instance gets
            // the decoder and transcoder too.
            if (registeredGlide != glide) {
                // append places the decoder after the decoders already registered for InputStream;
                // it serves requests whose resource class is SVG, which the PictureDrawable
                // transcoder makes Glide look for.
                glide.getRegistry()
                        .append(InputStream.class, SVG.class, new SvgDecoder())
                        .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
                registeredGlide = glide;
            }
        }
        // as(PictureDrawable.class) makes Glide route the load through the transcoder registered
        // above, and Glide.with ties the request to the context's lifecycle.
        requestBuilder = Glide.with(context).as(PictureDrawable.class).listener(new SvgSoftwareLayerSetter());
        return this;
    }

    /**
     * The request to load into; {@link #with(Context)} must have been called.
     */
    public RequestBuilder<PictureDrawable> getRequestBuilder() {
        return requestBuilder;
    }

    /** Parses the stream as SVG, sized to the target when Glide knows its size. */
    private static class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            // Accepts every stream; a stream that is not SVG fails in decode instead.
            return true;
        }

        @Override
        public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
                throws IOException {
            try {
                SVG svg = SVG.getFromInputStream(source);
                // SIZE_ORIGINAL means no size was asked for, so the SVG keeps its own width or
                // height. Otherwise the document takes the target's pixels, so a 200×100 target
                // gives a 200 by 100 document.
                if (width != Target.SIZE_ORIGINAL) {
                    svg.setDocumentWidth(width);
                }
                if (height != Target.SIZE_ORIGINAL) {
                    svg.setDocumentHeight(height);
                }
                return new SimpleResource<>(svg);
            } catch (SVGParseException e) {
                // Wrapping the parse error in IOException makes Glide count it as a failed decode,
                // which ends in onLoadFailed.
                throw new IOException("Cannot load SVG from stream", e);
            }
        }
    }

    private static class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
        @Nullable
        @Override
        public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
            // renderToPicture records at the document size, so the size the decoder set becomes
            // the drawable's size.
            return new SimpleResource<>(new PictureDrawable(toTranscode.get().renderToPicture()));
        }
    }

    private static class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                    @NonNull Target<PictureDrawable> target, boolean isFirstResource) {
            // Sets the view back to no layer, undoing a software layer that an earlier successful
            // load into the same view left behind.
            if (target instanceof ImageViewTarget) {
                ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
            }
            // Returning false lets Glide go on to show the error drawable as usual.
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull PictureDrawable resource, @NonNull Object model,
                                       Target<PictureDrawable> target, @NonNull DataSource dataSource,
                                       boolean isFirstResource) {
            if (target instanceof ImageViewTarget) {
                ImageView view = ((ImageViewTarget<?>) target).getView();
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // Returning false lets Glide put the drawable into the target as usual.
            return false;
        }
    }
}
