package com.mivorio.dev593483.app560646;

/**
 * Describes state of the player.
 */
enum PlayerState {
  /**
   * Player in stopped state.
   */
  Stopped,
  /**
   * Player in preparing (intermediate) state.
   */
  Preparing,
  /**
   * Player in playing state.
   */
  Playing,
  /**
   * Player in paused state.
   */
  Paused,
};
