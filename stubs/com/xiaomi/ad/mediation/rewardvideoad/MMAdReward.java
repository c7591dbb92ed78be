/* Stand-in for the Xiaomi mediation ads SDK's reward, handed over when a reward video is earned. */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
