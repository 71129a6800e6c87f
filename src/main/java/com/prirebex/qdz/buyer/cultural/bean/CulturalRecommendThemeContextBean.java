package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Contents of a culture theme (getCulturalRecommendThemeContents).
 */
public class CulturalRecommendThemeContextBean {
    public static class ThemeContextBean {
        public static class ContextBean {
            /**
             * A goods linked to a theme content. logo may be a full URL or a CDN path.
             */
            public static class ContextGoodsBean {
                private String name;
                private String logo;
                private double price;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }
    }
}
