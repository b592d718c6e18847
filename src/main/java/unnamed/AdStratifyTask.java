/*
 * Runs one step of a tiered ad-loading group's bidding flow, chosen by an integer action code.
 * Actions 0 and 2 compare the bidding group's best loader with the waterfall loader held in
 * `biddingLoader`, put the winner at the head of the group with `insertFirstAdLoader`, and then
 * either call `onCompareFinished` (action 0) or report the result (action 2). Action 1 handles a
 * bid timeout and action 7 an S2S material timeout. The other actions report to the listener: 4
 * and 6 report failure, while 3, 5 and the default report a load. Runs coordinate through flags on
 * the shared group, mainly `hasCallbacked`, `isTimeout`, `s2sTimeout`, `waterfallFinished`,
 * `loadSucceed` and `s2sBiddingWin`.
 */
package unnamed;

import android.os.SystemClock;

import com.telmeno.core.adcore.ad.loader.ABIDAdLoader;
import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.BiddingLoaderHolder;
import com.telmeno.core.adcore.ad.loader.SplashAdEvents;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

/**
 * Runnable command for one group, created with an action code. Action 2 posts further instances
 * with codes 6, 7 and 8, and the realtime failure path of action 0 posts one with code 4. These
 * are queued to the UI thread or delayed through the group's handler.
 */
public final class AdStratifyTask implements Runnable {
   // Selects which of the tasks in run() is executed
   public final int action;
   /**
    * Group whose loaders and flags every action reads and changes; it is also used where an
    * AbstractAdLoaderStratifyGroup is expected, so it is that type.
    */
   public final SplashAdEvents group;

   /**
    * Reached through the default branch of run(), including action 8 posted by action 2. Debug
    * lines are written only when both the target worker and a succeeded loader exist, but the
    * listener is still told the ad loaded when there is no succeeded loader.
    */
   private final void notifyAdLoaded() {
      AbstractAdLoaderStratifyGroup group = this.group;
      AdLoader succeedLoader = group.getSucceedLoader();
      AdWorker targetWorker = group.targetWorker;
      if (targetWorker != null && succeedLoader != null) {
         targetWorker.appendDebugMessage(StringBuilders2.create("广告源：").append(succeedLoader.getSource().getSourceType()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("策略中的优先级：").append(succeedLoader.getPriorityS()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("优先级中的权重：").append(succeedLoader.getWeightL()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("是否从缓存获取：").append(group.targetWorker.isCacheMode()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("广告源ID：").append(succeedLoader.getPositionId()).toString());
      }

      // With no winner the position id is an empty string, so the log line is still built, just
      // with empty brackets.
      String positionId = succeedLoader != null ? succeedLoader.getPositionId() : "";

      String logTag = group.AD_LOG_TAG;
      StringBuilder message = new StringBuilder();
      message.append(group.AD_STRATIFY_TAG);
      message.append("回调有填充[");
      message.append(positionId);
      message.append("]，触发监听");
      LogUtils.logi(logTag, message.toString(), group.isWriteLog);
      IAdListener listener = group.listener;
      if (listener != null) {
         listener.onAdLoaded();
      }

   }

   /**
    * Reached through action 5. It takes the same steps as notifyAdLoaded: debug lines only when
    * both a worker and a winner exist, then the log line, then onAdLoaded if a listener is set.
    */
   private final void notifyAdLoadedCallback() {
      AbstractAdLoaderStratifyGroup group = this.group;
      AdLoader succeedLoader = group.getSucceedLoader();
      AdWorker targetWorker = group.targetWorker;
      if (targetWorker != null && succeedLoader != null) {
         targetWorker.appendDebugMessage(StringBuilders2.create("广告源：").append(succeedLoader.getSource().getSourceType()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("策略中的优先级：").append(succeedLoader.getPriorityS()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("优先级中的权重：").append(succeedLoader.getWeightL()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("是否从缓存获取：").append(group.targetWorker.isCacheMode()).toString());
         group.targetWorker.appendDebugMessage(StringBuilders2.create("广告源ID：").append(succeedLoader.getPositionId()).toString());
      }

      String positionId = succeedLoader != null ? succeedLoader.getPositionId() : "";

      String logTag = group.AD_LOG_TAG;
      StringBuilder message = new StringBuilder();
      message.append(group.AD_STRATIFY_TAG);
      message.append("回调有填充[");
      message.append(positionId);
      message.append("]，触发监听");
      LogUtils.logi(logTag, message.toString(), group.isWriteLog);
      IAdListener listener = group.listener;
      if (listener != null) {
         listener.onAdLoaded();
      }

   }

   @Override
   public final void run() {
      // Each case ends with a return, so exactly one action runs per call; codes not listed fall
      // to the default branch.
      switch(this.action) {
      case 0: {
         SplashAdEvents group = this.group;
         // Once the result has already gone out, a late run only refreshes the worker's cache pool
         // for `cacheKey`. The listener is not called a second time.
         if (group.hasCallbacked) {
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "之前已回调出去过了，这里直接返回并刷新临时池");
            if (group.getTargetWorker() != null) {
               group.getTargetWorker().refreshCacheToAdCachePool(group.cacheKey);
            }
         } else if (!group.isTimeout && !group.allAdLoaderParentHasProcess()) {
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组所有源还未全部拿到价格，等待竟价组继续执行", group.isWriteLog);
         } else {
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "开始获取当前分层最高的ecpm代码位");
            // Two candidates are read: the bidding group's best loader, used against the waterfall
            // price, and the highest-eCPM loader, which is the one placed at the head when bidding
            // wins.
            AdLoader biddingBestLoader = group.getBiddingBestLoader();
            AdLoader highestLoader = group.getHighestEcpmLoader();
            if (highestLoader == null) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "当前分层ecpm最高代码位为 null");
            } else {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "当前分层ecpm最高的代码位 " + highestLoader.getPositionId() + "，ecpm " + highestLoader.getEcpmByProperty());
            }

            boolean biddingWinsEarly;
            boolean waterfallWinsEarly;
            // While the waterfall has no result, bidding may win early only when `lastMinEcpm` is
            // non-negative and the highest loader's eCPM is at least that value. For example, with
            // a floor of 12.0 a loader at 15.0 wins at once, while one at 10.0 makes this run
            // return and wait. A negative floor turns the early win off.
            if (!group.waterfallFinished) {
               LogUtils.logd(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流还没有结果，开始检查Bidding组是否可以提前竟胜");
               double ecpm;
               if (group.lastMinEcpm >= 0.0D && highestLoader != null && (ecpm = highestLoader.getEcpmByProperty()) >= group.lastMinEcpm) {
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "Bidding广告Ecpm[" + ecpm + "] 大于上一层瀑布流的最低Ecpm[" + group.lastMinEcpm + "]，Bidding提前竟胜");
                  biddingWinsEarly = true;
               } else {
                  biddingWinsEarly = false;
               }

               if (!biddingWinsEarly) {
                  LogUtils.logd(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + " 瀑布流还没有结果，Bidding组也不能提前竟胜，那么需要继续等待瀑布流出结果");
                  // Neither side can decide yet, so the run returns and the next action-0 run
                  // repeats the check.
                  return;
               }

               waterfallWinsEarly = false;
            } else {
               // With the waterfall finished, it wins early only when a bidding best exists, the
               // group is not realtime, and the waterfall eCPM is strictly higher. For example,
               // 20.0 against 18.0 wins early, while 18.0 against 18.0 goes on to the full
               // comparison below.
               boolean hasBiddingBest = biddingBestLoader != null;
               waterfallWinsEarly = hasBiddingBest && !group.isRealtime && group.biddingLoader.getEcpm() > biddingBestLoader.getEcpmByProperty();

               if (waterfallWinsEarly) {
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流价格[" + group.biddingLoader.getEcpm() + "]大于Bidding整组的价格[" + biddingBestLoader.getEcpmByProperty() + "]，直接提前竟胜", group.isWriteLog);
               } else if (!hasBiddingBest) {
                  // Logs only; with no bidding best, both early flags stay false and the flow
                  // moves on to the full comparison.
                  LogUtils.logd(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + " Bidding组还没有拿完价格，瀑布流不能提前竟胜，需要继续等待Bidding组出结果");
               }

               biddingWinsEarly = false;
            }

            // Waterfall early win: the waterfall loader is removed from its own parent group,
            // without the parent group's flag, and then inserted at the head of this group.
            if (waterfallWinsEarly) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流价格[" + group.biddingLoader.getEcpm() + "]大于Bidding整组的价格[" + biddingBestLoader.getEcpmByProperty() + "]，直接提前竟胜", group.isWriteLog);
               group.loadSucceed = true;
               AbstractAdLoaderStratifyGroup parentGroup = group.biddingLoader.getParentAdLoaderStratifyGroup();
               if (parentGroup != null) {
                  group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM_B() 1; ");
                  parentGroup.deleteAdLoader(group.biddingLoader, false);
               }

               group.insertFirstAdLoader(group.biddingLoader);
            } else if (biddingWinsEarly) {
               // `s2sBiddingWin` is set only for a winner that is both in bidding mode and in S2S
               // bidding mode; it drives the `s2sBiddingLoader` lookup at the end of this case.
               if (highestLoader.isBiddingMode() && highestLoader.isBiddingModeS2s()) {
                  group.s2sBiddingWin = true;
               }

               group.insertFirstAdLoader(highestLoader);
            } else {
               // When neither side won early, the run still waits for every loader's result unless
               // the bid timeout has already fired through action 1.
               if (!group.hasAllLoaderResult() && !group.isTimeout) {
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组所有源还未全部拿到价格，等待竟价组继续执行", group.isWriteLog);
                  return;
               }

               if (highestLoader != null) {
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组加载成功", group.isWriteLog);
                  // In realtime mode with the waterfall finished, the highest bidding loader is
                  // taken without any price comparison.
                  if (group.waterfallFinished && group.isRealtime) {
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "对比广告组加载失败", group.isWriteLog);
                     if (highestLoader.isBiddingMode() && highestLoader.isBiddingModeS2s()) {
                        group.s2sBiddingWin = true;
                     }

                     group.insertFirstAdLoader(highestLoader);
                  } else {
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "开始对比ECPM -> 竞价组广告源ECPM：" + highestLoader.getEcpmByProperty() + ",瀑布流广告源ECPM：" + group.biddingLoader.getEcpmByProperty(), group.isWriteLog);
                     // Ties go to the bidding side: at 10.0 against 10.0 the highest bidding
                     // loader is inserted first.
                     if (highestLoader.getEcpmByProperty() >= group.biddingLoader.getEcpmByProperty()) {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值大于或等于瀑布流广告源", group.isWriteLog);
                        if (highestLoader.isBiddingMode() && highestLoader.isBiddingModeS2s()) {
                           group.s2sBiddingWin = true;
                        }

                        group.insertFirstAdLoader(highestLoader);
                     } else {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值小于瀑布流广告源", group.isWriteLog);
                        group.loadSucceed = true;
                        AdLoader waterfallLoader = group.biddingLoader;
                        if (waterfallLoader != null) {
                           AbstractAdLoaderStratifyGroup parentGroup = waterfallLoader.getParentAdLoaderStratifyGroup();
                           if (parentGroup != null) {
                              group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM_B() 2; ");
                              parentGroup.deleteAdLoader(group.biddingLoader, false);
                           }
                        }

                        group.insertFirstAdLoader(group.biddingLoader);
                     }
                  }
               } else {
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组所有广告组加载失败", group.isWriteLog);
                  // Realtime with no bidding result: the shared pool is checked. If that yields a
                  // loader, it is passed to an AdLoadRunnable (code 0) on the UI thread; otherwise
                  // action 4 reports failure. Either way the result counts as delivered, and the
                  // run returns before the S2S and compare-finished steps.
                  if (group.isRealtime) {
                     group.uploadAdUnitRequestEvent();
                     group.checkFromShareAdPool(null);
                     AdLoader succeedLoader = group.getSucceedLoader();
                     if (succeedLoader != null) {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "实时加载无广告返回，从共享池/兜底池补充了一个", group.isWriteLog);
                        ThreadUtils.runInUIThread(new AdLoadRunnable(group, succeedLoader, 0));
                     } else {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流所有广告组加载失败 PositionID:" + group.adPositionID, group.isWriteLog);
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "所有分层加载失败，回调无填充", group.isWriteLog);
                        ThreadUtils.runInUIThread(new AdStratifyTask(group, 4));
                     }

                     group.hasCallbacked = true;
                     AdWorker targetWorker = group.targetWorker;
                     if (targetWorker != null) {
                        targetWorker.refreshCacheToAdCachePool(group.cacheKey);
                     }

                     return;
                  }

                  // Outside realtime mode, a failed bidding group falls back to the waterfall
                  // loader.
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "使用瀑布流源 PositionID:" + group.adPositionID, group.isWriteLog);
                  group.loadSucceed = true;
                  AdLoader waterfallLoader = group.biddingLoader;
                  if (waterfallLoader != null) {
                     AbstractAdLoaderStratifyGroup parentGroup = waterfallLoader.getParentAdLoaderStratifyGroup();
                     if (parentGroup != null) {
                        group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM_B() 3; ");
                        parentGroup.deleteAdLoader(group.biddingLoader, false);
                     }
                  }

                  group.insertFirstAdLoader(group.biddingLoader);
               }
            }

            // After the head is chosen, `s2sBiddingLoader` is recorded only when the group's best
            // loader is an ABIDAdLoader in S2S bidding mode.
            if (group.s2sBiddingWin) {
               AdLoader bestLoader = group.findBestLoader();
               if (bestLoader instanceof ABIDAdLoader && bestLoader.isBiddingMode() && bestLoader.isBiddingModeS2s()) {
                  group.s2sBiddingLoader = bestLoader;
               }
            }

            // Runs on every path of action 0 that reached a winner; the paths that return early
            // above skip it.
            group.onCompareFinished();
         }

         return;
      }
      case 1: {
         SplashAdEvents group = this.group;
         // Setting `isTimeout` first makes later runs of actions 0 and 2 stop waiting for missing
         // bidding results and go straight to the comparison.
         group.isTimeout = true;
         LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "加载失败，失败原因：竟价层超时 :" + group.bestWaiting, group.isWriteLog);
         // The cache option chooses which candidate decides `loadSucceed` (highest eCPM or bidding
         // best) and which timeout handler runs.
         if (group.isAllBidAdPutCacheEnable) {
            group.loadSucceed = group.getHighestEcpmLoader() != null;
            group.onBidTimeoutWithCache();
         } else {
            group.loadSucceed = group.getBiddingBestLoader() != null;
            group.onBidTimeout();
         }

         return;
      }
      case 2: {
         SplashAdEvents group = this.group;
         // A run after the result was delivered: if the waterfall loader is not the delivered
         // winner, and it has a parent group, it is put into that parent's cache under `cacheKey`
         // and its worker's pool is refreshed.
         if (group.hasCallbacked) {
            if (group.biddingLoader != null) {
               AdLoader succeedLoader = group.getSucceedLoader();
               if ((succeedLoader == null || succeedLoader != group.biddingLoader) && group.biddingLoader.getParentAdLoaderStratifyGroup() != null) {
                  group.biddingLoader.getParentAdLoaderStratifyGroup().autoPutCache(group.cacheKey, group.biddingLoader);
                  if (group.biddingLoader.getTargetWorker() != null) {
                     group.biddingLoader.getTargetWorker().refreshCacheToAdCachePool(group.cacheKey);
                  }
               }
            }
         } else if (!group.isTimeout && !group.s2sTimeout && !group.allAdLoaderParentHasProcess()) {
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组所有源还未全部加载", group.isWriteLog);
         } else {
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "开始获取当前分层最高的ecpm代码位");
            AdLoader bestLoader;
            // With `skipBiddingLoader` set, the best loader is forced to null, so the flow takes
            // the bidding-failure branch below.
            if (group.skipBiddingLoader) {
               bestLoader = null;
            } else {
               bestLoader = group.getBiddingBestLoader();
            }

            if (bestLoader == null) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "当前分层ecpm最高代码位为 null");
            } else {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "当前分层ecpm最高的代码位 " + bestLoader.getPositionId() + "，ecpm " + bestLoader.getEcpmByProperty());
            }

            // Waterfall loader the bidding winner is compared against, if any
            AdLoader comparedLoader;
            boolean biddingWins;
            // Waterfall still running: `biddingResult` gives the top loaded waterfall source
            // (`first`) and the next source (`second`). Bidding wins if its eCPM is at least the
            // top's price. Otherwise it can still win against the next source, but only while the
            // top has not loaded successfully.
            if (!group.waterfallFinished) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流还未有所有代码位填充完回调", group.isWriteLog);
               if (bestLoader != null) {
                  BiddingLoaderHolder holder = group.biddingResult;
                  if (holder != null) {
                     BiddingLoaderHolder.Pair pair = holder.pair();
                     AdLoader topLoaded = pair.first;
                     comparedLoader = pair.second;
                     double ecpm = bestLoader.getEcpm();
                     if (topLoaded != null) {
                        double topEcpm = topLoaded.getEcpm();
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "当前瀑布流已完成加载最高源 " + topLoaded.getPositionId() + "，ecpm " + topEcpm);
                        // Example: bidding 8.0 against a top of 10.0 that has not loaded and a
                        // next source at 6.0 fails here, then wins against the next source with
                        // `comparedLoader` set to it. If the top has loaded, the run waits
                        // instead.
                        if (ecpm >= topEcpm) {
                           LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + " 竞价组广告源ECPM价值 大于或等于 瀑布流已完成加载最高源ecpm");
                           comparedLoader = topLoaded;
                           biddingWins = true;
                        } else if (topLoaded.loadSucceed) {
                           biddingWins = false;
                           comparedLoader = null;
                        } else if (comparedLoader == null) {
                           LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + " 瀑布流已完成加载最高源ecpm无下个源ecpm");
                           comparedLoader = null;
                           biddingWins = true;
                        } else {
                           double nextEcpm = comparedLoader.getEcpm();
                           LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流已完成加载最高源ecpm下个源ecpm " + comparedLoader.getPositionId() + "，ecpm " + nextEcpm);
                           // Written as a negated `>=`, so a NaN on either side counts as a loss
                           // and the run waits.
                           if (!(ecpm >= nextEcpm)) {
                              biddingWins = false;
                              comparedLoader = null;
                           } else {
                              LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值 大于或等于 瀑布流已加载最高源ecpm下个源ecpm");
                              biddingWins = true;
                           }
                        }
                     } else if (comparedLoader == null) {
                        biddingWins = false;
                        comparedLoader = null;
                     } else {
                        double firstEcpm = comparedLoader.getEcpm();
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流首个源ecpm " + comparedLoader.getPositionId() + "，ecpm " + firstEcpm);
                        // With no loaded top source, the bidding price is checked against the
                        // first waterfall source; a lower price makes the run wait.
                        if (!(ecpm >= firstEcpm)) {
                           biddingWins = false;
                           comparedLoader = null;
                        } else {
                           LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值 大于或等于 瀑布流首个源ecpm");
                           biddingWins = true;
                        }
                     }
                  } else {
                     biddingWins = false;
                     comparedLoader = null;
                  }
               } else {
                  biddingWins = false;
                  comparedLoader = null;
               }

               // Every losing or undecided case above ends here, leaving the state unchanged for a
               // later action-2 run.
               if (!biddingWins) {
                  return;
               }
            } else {
               // A finished waterfall is not decided here; it is handled by the price comparison
               // below.
               biddingWins = false;
               comparedLoader = null;
            }

            if (bestLoader != null) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组加载成功", group.isWriteLog);
               // In high-eCPM-pool mode, comparison is off unless the bidding price passes the
               // limit. A null limit also turns comparison back on, through the else branch.
               boolean shouldCompare = !group.targetWorker.isFillHighEcpmPoolMode();
               boolean fillHighEcpmPoolMode = group.targetWorker.isFillHighEcpmPoolMode();
               Double bidLimitEcpm = group.targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode();
               if (fillHighEcpmPoolMode) {
                  // The Double limit is unboxed here. Example: with a limit of 30.0, a best loader
                  // at 25.0 is dropped. Each bidding loader in the chain, starting from the best
                  // loader itself, gets a loss notice: S2S ones always, C2S ones only if they
                  // loaded successfully. The group is then cleared and the waterfall loader
                  // becomes its head.
                  if (bidLimitEcpm != null && bestLoader.getEcpmByProperty() < bidLimitEcpm) {
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组-高价池bidding " + bestLoader.positionId + " ecpm 比阈值 " + group.targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode() + " 低，当作失败并丢弃", group.isWriteLog);

                     for (AdLoader current = bestLoader; current != null; current = current.getNextLoader()) {
                        if (current.isBiddingMode()) {
                           if (current.isBiddingModeS2s()) {
                              current.biddingECPMLoss(bestLoader);
                           } else if (current.mHasLoadResult && current.loadSucceed) {
                              current.biddingECPMLoss(bestLoader);
                           }
                        }
                     }

                     group.clearAdLoader(false);
                     group.loadSucceed = true;
                     group.s2sBiddingWin = false;
                     AdLoader waterfallLoader = group.biddingLoader;
                     if (waterfallLoader != null) {
                        AbstractAdLoaderStratifyGroup parentGroup = waterfallLoader.getParentAdLoaderStratifyGroup();
                        if (parentGroup != null) {
                           group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM() 1; ");
                           parentGroup.deleteAdLoader(group.biddingLoader, false);
                        }

                        group.insertFirstAdLoader(group.biddingLoader);
                     }
                  } else {
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组-高价池bidding ECPM价值大于阈值：" + group.targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode(), group.isWriteLog);
                     shouldCompare = true;
                  }
               }

               if (shouldCompare) {
                  // Full price comparison, skipped when bidding already won above or when the
                  // waterfall is finished in realtime mode.
                  if (!biddingWins && (!group.waterfallFinished || !group.isRealtime)) {
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "开始对比ECPM -> 竞价组广告源ECPM：" + bestLoader.getEcpmByProperty() + ",瀑布流广告源ECPM：" + group.biddingLoader.getEcpmByProperty(), group.isWriteLog);
                     if (bestLoader.getEcpmByProperty() >= group.biddingLoader.getEcpmByProperty()) {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值大于或等于瀑布流广告源", group.isWriteLog);
                        AdLoader higherLoader = group.findHigherLoader(bestLoader);
                        AdLoader waterfallLoader = group.biddingLoader;
                        // The price the winner is told it beat is `higherLoader` when it exists
                        // and is strictly above the waterfall eCPM, and the waterfall loader
                        // otherwise. With waterfall 10.0 and higher 12.0 it is the higher loader;
                        // with higher 9.0 it is the waterfall.
                        bestLoader.biddingECPMWin(higherLoader == null || !(higherLoader.getEcpmByProperty() > group.biddingLoader.getEcpmByProperty()) ? waterfallLoader : higherLoader);
                        if (bestLoader.isBiddingMode() && bestLoader.isBiddingModeS2s()) {
                           group.s2sBiddingWin = true;
                        }

                        group.insertFirstAdLoader(bestLoader);
                     } else {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值小于瀑布流广告源", group.isWriteLog);
                        group.loadSucceed = true;
                        // Bidding lost on price but still meets the high-pool limit. It is removed
                        // from this group and given a win notice with a null loser. An unloaded
                        // S2S loader gets its material requested behind a delayed AdLoadRunnable
                        // (code 1) armed for `bestWaiting`. A loaded C2S loader is cached and
                        // counted. The waterfall loader still becomes the head.
                        if (group.targetWorker.isFillHighEcpmPoolMode() && group.targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode() != null && bestLoader.getEcpm() >= group.targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode()) {
                           LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组广告源ECPM价值大于阈值：" + group.targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode(), group.isWriteLog);
                           group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM() 2; ");
                           group.deleteAdLoader(bestLoader, false);
                           bestLoader.biddingECPMWin(null);
                           if (bestLoader.isBiddingModeS2s()) {
                              if (!bestLoader.loadSucceed) {
                                 // `hasCallbacked` and `s2sWaitingLoader` are set before the
                                 // delayed task is posted and before the material request starts.
                                 group.hasCallbacked = true;
                                 group.s2sWaitingLoader = bestLoader;
                                 group.handler.postDelayed(new AdLoadRunnable(group, bestLoader, 1), group.bestWaiting);
                                 ((ABIDAdLoader) bestLoader).loadADWhenS2SSuccess();
                              }
                           } else if (bestLoader.loadSucceed) {
                              LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "C2S竞胜广告位，直接添加到缓存池", group.isWriteLog);
                              group.autoPutCache(group.cacheKey, bestLoader);
                              group.addAdLoadedSuccessCount(bestLoader);
                           }
                        }

                        AdLoader waterfallLoader = group.biddingLoader;
                        if (waterfallLoader != null) {
                           AbstractAdLoaderStratifyGroup parentGroup = waterfallLoader.getParentAdLoaderStratifyGroup();
                           if (parentGroup != null) {
                              group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM() 3; ");
                              parentGroup.deleteAdLoader(group.biddingLoader, false);
                           }
                        }

                        group.insertFirstAdLoader(group.biddingLoader);
                     }
                  } else {
                     // Reached when bidding already won above, or when the waterfall is finished
                     // in realtime mode.
                     if (biddingWins) {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价广告组比价成功", group.isWriteLog);
                     }

                     if (group.waterfallFinished && group.isRealtime) {
                        LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "对比广告组加载失败", group.isWriteLog);
                     }

                     AdLoader higherLoader = group.findHigherLoader(bestLoader);
                     // The loser reported is `comparedLoader` when it exists, has a load result,
                     // and is either alone or priced strictly above `higherLoader`; otherwise
                     // `higherLoader`, which may be null. For example, compared 10.0 against
                     // higher 9.0 reports the compared loader, and against higher 11.0 reports the
                     // higher one.
                     bestLoader.biddingECPMWin(comparedLoader == null || !comparedLoader.mHasLoadResult || higherLoader != null && !(comparedLoader.getEcpmByProperty() > higherLoader.getEcpmByProperty()) ? higherLoader : comparedLoader);
                     if (bestLoader.isBiddingMode() && bestLoader.isBiddingModeS2s()) {
                        group.s2sBiddingWin = true;
                     }

                     group.insertFirstAdLoader(bestLoader);
                  }
               }
            } else {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "竞价组所有广告组加载失败", group.isWriteLog);
               // Same realtime fallback as action 0, but it marks `isFillFailAndGetFromCachePool`,
               // uses AdLoadRunnable code 2, and reports failure through action 6.
               if (group.isRealtime) {
                  group.uploadAdUnitRequestEvent();
                  group.checkFromShareAdPool(null);
                  AdLoader succeedLoader = group.getSucceedLoader();
                  if (succeedLoader != null) {
                     group.isFillFailAndGetFromCachePool = true;
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "实时加载无广告返回，从共享池/兜底池补充了一个", group.isWriteLog);
                     ThreadUtils.runInUIThread(new AdLoadRunnable(group, succeedLoader, 2));
                  } else {
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "瀑布流所有广告组加载失败 PositionID:" + group.adPositionID, group.isWriteLog);
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "所有分层加载失败，回调无填充", group.isWriteLog);
                     ThreadUtils.runInUIThread(new AdStratifyTask(group, 6));
                  }

                  group.hasCallbacked = true;
                  AdWorker targetWorker = group.targetWorker;
                  if (targetWorker != null) {
                     targetWorker.refreshCacheToAdCachePool(group.cacheKey);
                  }

                  return;
               }

               // Outside realtime mode, a failed bidding group falls back to the waterfall loader
               // as the head.
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "使用瀑布流源 PositionID:" + group.adPositionID, group.isWriteLog);
               group.loadSucceed = true;
               AdLoader waterfallLoader = group.biddingLoader;
               if (waterfallLoader != null) {
                  AbstractAdLoaderStratifyGroup parentGroup = waterfallLoader.getParentAdLoaderStratifyGroup();
                  if (parentGroup != null) {
                     group.stackErrorTrackBuilder.append("call deleteAdLoader in compareCompareGroupECPM() 4; ");
                     parentGroup.deleteAdLoader(group.biddingLoader, false);
                  }
               }

               group.insertFirstAdLoader(group.biddingLoader);
            }

            // Loss notices go out once per group. Each bidding loader other than the winner is
            // told it lost (S2S always, C2S only if it loaded successfully). The group is then
            // cleared down to the winner alone. `isSourceNotified` is set only when a head and a
            // winner exist, so a later run can still do it.
            if (!group.isSourceNotified) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "分层开始通知源执行回调媒体");
               if (group.firstAdLoader != null) {
                  AdLoader winner = group.findBestLoader();
                  if (winner != null) {
                     for (AdLoader loader = group.firstAdLoader; loader != null; loader = loader.getNextLoader()) {
                        if (loader != winner && loader.isBiddingMode()) {
                           if (loader.isBiddingModeS2s()) {
                              loader.biddingECPMLoss(winner);
                           } else if (loader.mHasLoadResult && loader.loadSucceed) {
                              loader.biddingECPMLoss(winner);
                           }
                        }
                     }

                     group.clearAdLoader(false);
                     group.insertFirstAdLoader(winner);
                     LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "分层通知源执行回调媒体结束");
                     group.isSourceNotified = true;
                  }
               }
            }

            if (group.s2sBiddingWin) {
               LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "S2S竞胜广告位，开始检查拉填充", group.isWriteLog);
               AdLoader s2sLoader = group.findBestLoader();
               // Only logs a warning; the flow continues to the checks below.
               if (s2sLoader == null && !group.loadSucceed) {
                  LogUtils.logw(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "S2S竞胜广告位，超时不去请求填充");
               }

               // An S2S winner that has not loaded yet: the group is marked as delivered, action 7
               // is armed as a timeout after `bestWaiting`, and the material request starts with
               // its start time stamped. The run then returns without posting action 8.
               if (s2sLoader instanceof ABIDAdLoader && s2sLoader.isBiddingMode() && s2sLoader.isBiddingModeS2s() && !s2sLoader.loadSucceed) {
                  LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "S2S竞胜广告位，开始真正拉填充", group.isWriteLog);
                  group.s2sBiddingLoader = s2sLoader;
                  group.hasCallbacked = true;
                  group.handler.postDelayed(new AdStratifyTask(group, 7), group.bestWaiting);
                  ((ABIDAdLoader) group.s2sBiddingLoader).loadADWhenS2SSuccess();
                  group.s2sBiddingLoader.mStatisticsAdBean.setS2sStartRequestMaterialTime(SystemClock.uptimeMillis());
                  return;
               }
            }

            AdLoader succeedLoader = group.getSucceedLoader();
            // Bidding results are reported only for a winner in bidding or multilevel mode,
            // together with the waterfall loader.
            if (succeedLoader != null && (succeedLoader.isBiddingMode() || succeedLoader.isMultilevelMode())) {
               group.notifyBiddingResult(succeedLoader, group.biddingLoader);
            }

            group.uploadAdUnitRequestEvent();
            String adInfo = succeedLoader != null ? "广告[" + succeedLoader.getSceneAdId() + ", " + succeedLoader.getPositionId() + ", " + succeedLoader.getEcpmByProperty() + "]" : "";
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "实时请求竟胜" + adInfo, group.isWriteLog);
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "开始检查缓存池是否有更高价的缓存", group.isWriteLog);
            // The winner is passed to the shared-pool check and read again afterwards; the second
            // value is what gets logged.
            group.checkFromShareAdPool(succeedLoader);
            AdLoader finalLoader = group.getSucceedLoader();
            String finalInfo = finalLoader != null ? "广告[" + finalLoader.getSceneAdId() + ", " + finalLoader.getPositionId() + ", " + finalLoader.getEcpmByProperty() + "]" : "";
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "回调有填充, " + finalInfo, group.isWriteLog);
            // Action 8 falls to the default branch, so the loaded callback runs on the UI thread;
            // `hasCallbacked` is set right after posting.
            ThreadUtils.runInUIThread(new AdStratifyTask(group, 8));
            group.hasCallbacked = true;
            AdWorker targetWorker = group.targetWorker;
            if (targetWorker != null) {
               targetWorker.refreshCacheToAdCachePool(group.cacheKey);
            }
         }

         return;
      }
      case 3: {
         // The same report as notifyAdLoaded, except that the log line is written only when a
         // listener is set.
         AbstractAdLoaderStratifyGroup group = this.group;
         if (group.targetWorker != null) {
            AdLoader succeedLoader = group.getSucceedLoader();
            if (succeedLoader != null) {
               group.targetWorker.appendDebugMessage("广告源：" + succeedLoader.getSource().getSourceType());
               group.targetWorker.appendDebugMessage("策略中的优先级：" + succeedLoader.getPriorityS());
               group.targetWorker.appendDebugMessage("优先级中的权重：" + succeedLoader.getWeightL());
               group.targetWorker.appendDebugMessage("是否从缓存获取：" + group.targetWorker.isCacheMode());
               group.targetWorker.appendDebugMessage("广告源ID：" + succeedLoader.getPositionId());
            }
         }

         if (group.listener != null) {
            AdLoader succeedLoader = group.getSucceedLoader();
            String positionId = succeedLoader != null ? succeedLoader.getPositionId() : "";
            LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "回调有填充[" + positionId + "]，触发监听", group.isWriteLog);
            group.listener.onAdLoaded();
         }

         return;
      }
      case 4: {
         // Action 4 and action 6 both write the same debug message and pass the same failure text
         // to onAdFailed.
         AbstractAdLoaderStratifyGroup group = this.group;
         AdWorker targetWorker = group.targetWorker;
         if (targetWorker != null) {
            targetWorker.appendDebugMessage("瀑布流所有广告组加载失败");
         }

         LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "回调无填充，触发监听", group.isWriteLog);
         IAdListener listener = group.listener;
         if (listener != null) {
            listener.onAdFailed("瀑布流所有广告组加载失败");
         }

         return;
      }
      // Action 5 delegates to notifyAdLoadedCallback.
      case 5:
         this.notifyAdLoadedCallback();
         return;
      // Posted by action 2 when realtime loading finds nothing in the shared pool.
      case 6: {
         AbstractAdLoaderStratifyGroup group = this.group;
         AdWorker targetWorker = group.targetWorker;
         if (targetWorker != null) {
            targetWorker.appendDebugMessage("瀑布流所有广告组加载失败");
         }

         LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "回调无填充，触发监听", group.isWriteLog);
         IAdListener listener = group.listener;
         if (listener != null) {
            listener.onAdFailed("瀑布流所有广告组加载失败");
         }

         return;
      }
      case 7: {
         SplashAdEvents group = this.group;
         // Setting `s2sTimeout` lets later action-2 runs stop waiting; the group then handles the
         // timeout for `s2sBiddingLoader`.
         group.s2sTimeout = true;
         LogUtils.logi(group.AD_LOG_TAG, group.AD_STRATIFY_TAG + "S2S竞胜广告位，获取广告源加载失败，失败原因：超时", group.isWriteLog);
         group.onS2sTimeout(group.s2sBiddingLoader);
         return;
      }
      // Handles action 8 and any code not listed above.
      default:
         this.notifyAdLoaded();
         return;
      }

   }

   /**
    * The action code is not checked, so any value outside 0–7 runs the default loaded callback.
    */
   public AdStratifyTask(SplashAdEvents group, int action) {
      this.action = action;
      this.group = group;
   }
}
