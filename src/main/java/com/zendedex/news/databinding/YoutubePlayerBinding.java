/*
 * Wraps the inflated youtube_player layout, whose root is itself a YouTubePlayerView, so the root
 * and the playerView field are one object. inflate builds the view, adds it to a parent when
 * asked, then hands it to bind.
 */
package com.zendedex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zendedex.news.R;

public final class YoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView playerView;

  private YoutubePlayerBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params from that
    // parent, and the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayerBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    YouTubePlayerView playerView = (YouTubePlayerView) rootView;

    return new YoutubePlayerBinding((YouTubePlayerView) rootView, playerView);
  }
}
