/*
 * Models the reply behind the health ambassador home page as a tree of plain holders: the user
 * block, the activity configuration, the article list and the gift pack classes, each with its own
 * pack list. Every nested type is static, so any part can be built or kept without the outer
 * object. Only the gift pack type is Serializable, so a list of packs can go into a Bundle on its
 * own while the outer holders cannot. None of the types check or convert what their setters
 * receive.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Health ambassador home page: user info, activity configuration, article banner and the gift pack
 * classes with their packs.
 */
public class HealthAmbassadorBean {
    /**
     * Null until set, like every reference field in this file.
     */
    private UserInfoVoBran userInfoVo;
    private ConfigureBean configure;
    /**
     * Null until set; an empty list and a missing list are separate cases here.
     */
    private List<ArticleBean> articleList;
    /**
     * Each entry pairs a class name with its packs; null until set.
     */
    private List<PackClassListBean> packClassList;

    public UserInfoVoBran getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVoBran userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public ConfigureBean getConfigure() {
        return configure;
    }

    public void setConfigure(ConfigureBean configure) {
        this.configure = configure;
    }

    public List<ArticleBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleBean> articleList) {
        this.articleList = articleList;
    }

    public List<PackClassListBean> getPackClassList() {
        return packClassList;
    }

    public void setPackClassList(List<PackClassListBean> packClassList) {
        this.packClassList = packClassList;
    }

    /**
     * The current user: avatar (full URL or path on the static host), level name and the count of
     * unclaimed exchanges.
     */
    public static class UserInfoVoBran {
        private String avatar;
        /**
         * Only the level's display text is stored; no level number sits beside it.
         */
        private String levelName;
        /**
         * Defaults to 0 when never set, the same value as having no unclaimed exchanges.
         */
        private int healthExchangeCount;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getHealthExchangeCount() {
            return healthExchangeCount;
        }

        public void setHealthExchangeCount(int healthExchangeCount) {
            this.healthExchangeCount = healthExchangeCount;
        }
    }

    /**
     * Activity configuration: the header picture and the link behind "more".
     */
    public static class ConfigureBean {
        private String activityPicture;
        /**
         * Kept as a raw string; nothing here checks that it forms a URL.
         */
        private String linkUrl;

        public String getActivityPicture() {
            return activityPicture;
        }

        public void setActivityPicture(String activityPicture) {
            this.activityPicture = activityPicture;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * One article in the banner.
     */
    public static class ArticleBean {
        /**
         * Held as a string, unlike the int id of a gift pack.
         */
        private String articleId;
        private String articleName;
        private String brief;
        private String pictureUrl;

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }

    /**
     * One gift pack class (one tab) and its packs.
     */
    public static class PackClassListBean {
        private String className;
        /**
         * Bundle.putSerializable accepts this list only when its concrete class is Serializable,
         * as ArrayList is; the element type already is.
         */
        private List<ActivityHealthVosBean> packList;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<ActivityHealthVosBean> getPackList() {
            return packList;
        }

        public void setPackList(List<ActivityHealthVosBean> packList) {
            this.packList = packList;
        }

        /**
         * One gift pack. Serializable because the packs travel to the gift fragment in its
         * arguments.
         */
        public static class ActivityHealthVosBean implements Serializable {
            /**
             * An int that defaults to 0 when never set, unlike the string ids elsewhere in this
             * file.
             */
            private int id;
            private String giftPackName;
            private String giftPackPicture;
            private String giftPackIntroduce;
            /**
             * Returned exactly as set, with no rounding; 0.0 when never set.
             */
            private double giftPackPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGiftPackName() {
                return giftPackName;
            }

            public void setGiftPackName(String giftPackName) {
                this.giftPackName = giftPackName;
            }

            public String getGiftPackPicture() {
                return giftPackPicture;
            }

            public void setGiftPackPicture(String giftPackPicture) {
                this.giftPackPicture = giftPackPicture;
            }

            public String getGiftPackIntroduce() {
                return giftPackIntroduce;
            }

            public void setGiftPackIntroduce(String giftPackIntroduce) {
                this.giftPackIntroduce = giftPackIntroduce;
            }

            public double getGiftPackPrice() {
                return giftPackPrice;
            }

            public void setGiftPackPrice(double giftPackPrice) {
                this.giftPackPrice = giftPackPrice;
            }
        }
    }
}
