package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * When Jackson serializes this object, only non-null attributes are written. An attribute left
 * unset is left out of the JSON instead of appearing as an explicit null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * Each attributeName string repeats its field name exactly. The annotation holds this string
     * apart from the Java identifier, so a rename or a new field must update both to keep them in
     * step.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute229")
    private AssetAttribute attribute229;

    @Attribute(additionalAttribute = true, attributeName = "attribute230")
    private AssetAttribute attribute230;

    @Attribute(additionalAttribute = true, attributeName = "attribute231")
    private AssetAttribute attribute231;

    @Attribute(additionalAttribute = true, attributeName = "attribute232")
    private AssetAttribute attribute232;

    @Attribute(additionalAttribute = true, attributeName = "attribute233")
    private AssetAttribute attribute233;

    @Attribute(additionalAttribute = true, attributeName = "attribute234")
    private AssetAttribute attribute234;

    @Attribute(additionalAttribute = true, attributeName = "attribute235")
    private AssetAttribute attribute235;

    @Attribute(additionalAttribute = true, attributeName = "attribute236")
    private AssetAttribute attribute236;

    @Attribute(additionalAttribute = true, attributeName = "attribute237")
    private AssetAttribute attribute237;

    @Attribute(additionalAttribute = true, attributeName = "attribute238")
    private AssetAttribute attribute238;

    @Attribute(additionalAttribute = true, attributeName = "attribute239")
    private AssetAttribute attribute239;

    @Attribute(additionalAttribute = true, attributeName = "attribute240")
    private AssetAttribute attribute240;

    @Attribute(additionalAttribute = true, attributeName = "attribute241")
    private AssetAttribute attribute241;

    @Attribute(additionalAttribute = true, attributeName = "attribute242")
    private AssetAttribute attribute242;

    @Attribute(additionalAttribute = true, attributeName = "attribute243")
    private AssetAttribute attribute243;

    @Attribute(additionalAttribute = true, attributeName = "attribute244")
    private AssetAttribute attribute244;

    @Attribute(additionalAttribute = true, attributeName = "attribute245")
    private AssetAttribute attribute245;

    @Attribute(additionalAttribute = true, attributeName = "attribute246")
    private AssetAttribute attribute246;

    @Attribute(additionalAttribute = true, attributeName = "attribute247")
    private AssetAttribute attribute247;

    @Attribute(additionalAttribute = true, attributeName = "attribute248")
    private AssetAttribute attribute248;

    @Attribute(additionalAttribute = true, attributeName = "attribute249")
    private AssetAttribute attribute249;

    @Attribute(additionalAttribute = true, attributeName = "attribute250")
    private AssetAttribute attribute250;

    @Attribute(additionalAttribute = true, attributeName = "attribute251")
    private AssetAttribute attribute251;

    @Attribute(additionalAttribute = true, attributeName = "attribute252")
    private AssetAttribute attribute252;

    @Attribute(additionalAttribute = true, attributeName = "attribute253")
    private AssetAttribute attribute253;

    @Attribute(additionalAttribute = true, attributeName = "attribute254")
    private AssetAttribute attribute254;

    @Attribute(additionalAttribute = true, attributeName = "attribute255")
    private AssetAttribute attribute255;

    @Attribute(additionalAttribute = true, attributeName = "attribute256")
    private AssetAttribute attribute256;

    @Attribute(additionalAttribute = true, attributeName = "attribute257")
    private AssetAttribute attribute257;

    @Attribute(additionalAttribute = true, attributeName = "attribute258")
    private AssetAttribute attribute258;

    @Attribute(additionalAttribute = true, attributeName = "attribute259")
    private AssetAttribute attribute259;

    @Attribute(additionalAttribute = true, attributeName = "attribute260")
    private AssetAttribute attribute260;

    @Attribute(additionalAttribute = true, attributeName = "attribute261")
    private AssetAttribute attribute261;

    /**
     * Fluent builder: each with-method sets one field and returns this same instance, so calls can
     * be chained. It holds plain mutable fields with no synchronization, so keep one instance on a
     * single thread while it is being filled in.
     */
    public static final class Builder {
        /**
         * Every builder field starts as null, the same state as an attribute that was never
         * supplied.
         */
        private AssetAttribute attribute229;
        private AssetAttribute attribute230;
        private AssetAttribute attribute231;
        private AssetAttribute attribute232;
        private AssetAttribute attribute233;
        private AssetAttribute attribute234;
        private AssetAttribute attribute235;
        private AssetAttribute attribute236;
        private AssetAttribute attribute237;
        private AssetAttribute attribute238;
        private AssetAttribute attribute239;
        private AssetAttribute attribute240;
        private AssetAttribute attribute241;
        private AssetAttribute attribute242;
        private AssetAttribute attribute243;
        private AssetAttribute attribute244;
        private AssetAttribute attribute245;
        private AssetAttribute attribute246;
        private AssetAttribute attribute247;
        private AssetAttribute attribute248;
        private AssetAttribute attribute249;
        private AssetAttribute attribute250;
        private AssetAttribute attribute251;
        private AssetAttribute attribute252;
        private AssetAttribute attribute253;
        private AssetAttribute attribute254;
        private AssetAttribute attribute255;
        private AssetAttribute attribute256;
        private AssetAttribute attribute257;
        private AssetAttribute attribute258;
        private AssetAttribute attribute259;
        private AssetAttribute attribute260;
        private AssetAttribute attribute261;
        private AssetAttribute attribute262;
        private AssetAttribute attribute263;

        /**
         * A second call for the same attribute replaces the earlier value, so the last call wins.
         * Passing null puts the field back to its unset default.
         */
        public Builder withAttribute229(AssetAttribute attribute229) {
            this.attribute229 = attribute229;
            return this;
        }

        public Builder withAttribute230(AssetAttribute attribute230) {
            this.attribute230 = attribute230;
            return this;
        }

        public Builder withAttribute231(AssetAttribute attribute231) {
            this.attribute231 = attribute231;
            return this;
        }

        public Builder withAttribute232(AssetAttribute attribute232) {
            this.attribute232 = attribute232;
            return this;
        }

        public Builder withAttribute233(AssetAttribute attribute233) {
            this.attribute233 = attribute233;
            return this;
        }

        public Builder withAttribute234(AssetAttribute attribute234) {
            this.attribute234 = attribute234;
            return this;
        }

        public Builder withAttribute235(AssetAttribute attribute235) {
            this.attribute235 = attribute235;
            return this;
        }

        public Builder withAttribute236(AssetAttribute attribute236) {
            this.attribute236 = attribute236;
            return this;
        }

        public Builder withAttribute237(AssetAttribute attribute237) {
            this.attribute237 = attribute237;
            return this;
        }

        public Builder withAttribute238(AssetAttribute attribute238) {
            this.attribute238 = attribute238;
            return this;
        }

        public Builder withAttribute239(AssetAttribute attribute239) {
            this.attribute239 = attribute239;
            return this;
        }

        public Builder withAttribute240(AssetAttribute attribute240) {
            this.attribute240 = attribute240;
            return this;
        }

        public Builder withAttribute241(AssetAttribute attribute241) {
            this.attribute241 = attribute241;
            return this;
        }

        public Builder withAttribute242(AssetAttribute attribute242) {
            this.attribute242 = attribute242;
            return this;
        }

        public Builder withAttribute243(AssetAttribute attribute243) {
            this.attribute243 = attribute243;
            return this;
        }

        public Builder withAttribute244(AssetAttribute attribute244) {
            this.attribute244 = attribute244;
            return this;
        }

        public Builder withAttribute245(AssetAttribute attribute245) {
            this.attribute245 = attribute245;
            return this;
        }

        public Builder withAttribute246(AssetAttribute attribute246) {
            this.attribute246 = attribute246;
            return this;
        }

        public Builder withAttribute247(AssetAttribute attribute247) {
            this.attribute247 = attribute247;
            return this;
        }

        public Builder withAttribute248(AssetAttribute attribute248) {
            this.attribute248 = attribute248;
            return this;
        }

        public Builder withAttribute249(AssetAttribute attribute249) {
            this.attribute249 = attribute249;
            return this;
        }

        public Builder withAttribute250(AssetAttribute attribute250) {
            this.attribute250 = attribute250;
            return this;
        }

        public Builder withAttribute251(AssetAttribute attribute251) {
            this.attribute251 = attribute251;
            return this;
        }

        public Builder withAttribute252(AssetAttribute attribute252) {
            this.attribute252 = attribute252;
            return this;
        }

        public Builder withAttribute253(AssetAttribute attribute253) {
            this.attribute253 = attribute253;
            return this;
        }

        public Builder withAttribute254(AssetAttribute attribute254) {
            this.attribute254 = attribute254;
            return this;
        }

        public Builder withAttribute255(AssetAttribute attribute255) {
            this.attribute255 = attribute255;
            return this;
        }

        public Builder withAttribute256(AssetAttribute attribute256) {
            this.attribute256 = attribute256;
            return this;
        }

        public Builder withAttribute257(AssetAttribute attribute257) {
            this.attribute257 = attribute257;
            return this;
        }

        public Builder withAttribute258(AssetAttribute attribute258) {
            this.attribute258 = attribute258;
            return this;
        }

        public Builder withAttribute259(AssetAttribute attribute259) {
            this.attribute259 = attribute259;
            return this;
        }

        public Builder withAttribute260(AssetAttribute attribute260) {
            this.attribute260 = attribute260;
            return this;
        }

        public Builder withAttribute261(AssetAttribute attribute261) {
            this.attribute261 = attribute261;
            return this;
        }

        public Builder withAttribute262(AssetAttribute attribute262) {
            this.attribute262 = attribute262;
            return this;
        }

        public Builder withAttribute263(AssetAttribute attribute263) {
            this.attribute263 = attribute263;
            return this;
        }

        public Builder withAttribute264(AssetAttribute attribute264) {
            this.attribute264 = attribute264;
            return this;
        }

        public Builder withAttribute265(AssetAttribute attribute265) {
            this.attribute265 = attribute265;
            return this;
        }

        public Builder withAttribute266(AssetAttribute attribute266) {
            this.attribute266 = attribute266;
            return this;
        }

        public Builder withAttribute267(AssetAttribute attribute267) {
            this.attribute267 = attribute267;
            return this;
        }

        public Builder withAttribute268(AssetAttribute attribute268) {
            this.attribute268 = attribute268;
            return this;
        }

        public Builder withAttribute269(AssetAttribute attribute269) {
            this.attribute269 = attribute269;
            return this;
        }

        public Builder withAttribute270(AssetAttribute attribute270) {
            this.attribute270 = attribute270;
            return this;
        }

        public Builder withAttribute271(AssetAttribute attribute271) {
            this.attribute271 = attribute271;
            return this;
        }

        public Builder withAttribute272(AssetAttribute attribute272) {
            this.attribute272 = attribute272;
            return this;
        }

        public Builder withAttribute273(AssetAttribute attribute273) {
            this.attribute273 = attribute273;
            return this;
        }

        public Builder withAttribute274(AssetAttribute attribute274) {
            this.attribute274 = attribute274;
            return this;
        }

        public Builder withAttribute275(AssetAttribute attribute275) {
            this.attribute275 = attribute275;
            return this;
        }

        public Builder withAttribute276(AssetAttribute attribute276) {
            this.attribute276 = attribute276;
            return this;
        }

        public Builder withAttribute277(AssetAttribute attribute277) {
            this.attribute277 = attribute277;
            return this;
        }

        public Builder withAttribute278(AssetAttribute attribute278) {
            this.attribute278 = attribute278;
            return this;
        }

        public Builder withAttribute279(AssetAttribute attribute279) {
            this.attribute279 = attribute279;
            return this;
        }

        public Builder withAttribute280(AssetAttribute attribute280) {
            this.attribute280 = attribute280;
            return this;
        }

        public Builder withAttribute281(AssetAttribute attribute281) {
            this.attribute281 = attribute281;
            return this;
        }

        public Builder withAttribute282(AssetAttribute attribute282) {
            this.attribute282 = attribute282;
            return this;
        }

        public Builder withAttribute283(AssetAttribute attribute283) {
            this.attribute283 = attribute283;
            return this;
        }

        public Builder withAttribute284(AssetAttribute attribute284) {
            this.attribute284 = attribute284;
            return this;
        }

        public Builder withAttribute285(AssetAttribute attribute285) {
            this.attribute285 = attribute285;
            return this;
        }

        public Builder withAttribute286(AssetAttribute attribute286) {
            this.attribute286 = attribute286;
            return this;
        }

        public Builder withAttribute287(AssetAttribute attribute287) {
            this.attribute287 = attribute287;
            return this;
        }

        public Builder withAttribute288(AssetAttribute attribute288) {
            this.attribute288 = attribute288;
            return this;
        }

        public Builder withAttribute289(AssetAttribute attribute289) {
            this.attribute289 = attribute289;
            return this;
        }

        public Builder withAttribute290(AssetAttribute attribute290) {
            this.attribute290 = attribute290;
            return this;
        }

        public Builder withAttribute291(AssetAttribute attribute291) {
            this.attribute291 = attribute291;
            return this;
        }

        public Builder withAttribute292(AssetAttribute attribute292) {
            this.attribute292 = attribute292;
            return this;
        }

        public Builder withAttribute293(AssetAttribute attribute293) {
            this.attribute293 = attribute293;
            return this;
        }

        public Builder withAttribute294(AssetAttribute attribute294) {
            this.attribute294 = attribute294;
            return this;
        }

        public Builder withAttribute295(AssetAttribute attribute295) {
            this.attribute295 = attribute295;
            return this;
        }

        public Builder withAttribute296(AssetAttribute attribute296) {
            this.attribute296 = attribute296;
            return this;
        }

        public Builder withAttribute297(AssetAttribute attribute297) {
            this.attribute297 = attribute297;
            return this;
        }

        public Builder withAttribute298(AssetAttribute attribute298) {
            this.attribute298 = attribute298;
            return this;
        }

        public Builder withAttribute299(AssetAttribute attribute299) {
            this.attribute299 = attribute299;
            return this;
        }

        public Builder withAttribute300(AssetAttribute attribute300) {
            this.attribute300 = attribute300;
            return this;
        }

        public Builder withAttribute301(AssetAttribute attribute301) {
            this.attribute301 = attribute301;
            return this;
        }

        public Builder withAttribute302(AssetAttribute attribute302) {
            this.attribute302 = attribute302;
            return this;
        }

        public Builder withAttribute303(AssetAttribute attribute303) {
            this.attribute303 = attribute303;
            return this;
        }

        public Builder withAttribute304(AssetAttribute attribute304) {
            this.attribute304 = attribute304;
            return this;
        }

        public Builder withAttribute305(AssetAttribute attribute305) {
            this.attribute305 = attribute305;
            return this;
        }

        public Builder withAttribute306(AssetAttribute attribute306) {
            this.attribute306 = attribute306;
            return this;
        }

        public Builder withAttribute307(AssetAttribute attribute307) {
            this.attribute307 = attribute307;
            return this;
        }

        public Builder withAttribute308(AssetAttribute attribute308) {
            this.attribute308 = attribute308;
            return this;
        }

        public Builder withAttribute309(AssetAttribute attribute309) {
            this.attribute309 = attribute309;
            return this;
        }

        public Builder withAttribute310(AssetAttribute attribute310) {
            this.attribute310 = attribute310;
            return this;
        }

        public Builder withAttribute311(AssetAttribute attribute311) {
            this.attribute311 = attribute311;
            return this;
        }

        public Builder withAttribute312(AssetAttribute attribute312) {
            this.attribute312 = attribute312;
            return this;
        }

        public Builder withAttribute313(AssetAttribute attribute313) {
            this.attribute313 = attribute313;
            return this;
        }

        public Builder withAttribute314(AssetAttribute attribute314) {
            this.attribute314 = attribute314;
            return this;
        }

        public Builder withAttribute315(AssetAttribute attribute315) {
            this.attribute315 = attribute315;
            return this;
        }

        public Builder withAttribute316(AssetAttribute attribute316) {
            this.attribute316 = attribute316;
            return this;
        }

        public Builder withAttribute317(AssetAttribute attribute317) {
            this.attribute317 = attribute317;
            return this;
        }

        public Builder withAttribute318(AssetAttribute attribute318) {
            this.attribute318 = attribute318;
            return this;
        }

        public Builder withAttribute319(AssetAttribute attribute319) {
            this.attribute319 = attribute319;
            return this;
        }

        public Builder withAttribute320(AssetAttribute attribute320) {
            this.attribute320 = attribute320;
            return this;
        }

        public Builder withAttribute321(AssetAttribute attribute321) {
            this.attribute321 = attribute321;
            return this;
        }

        public Builder withAttribute322(AssetAttribute attribute322) {
            this.attribute322 = attribute322;
            return this;
        }

        public Builder withAttribute323(AssetAttribute attribute323) {
            this.attribute323 = attribute323;
            return this;
        }

        public Builder withAttribute324(AssetAttribute attribute324) {
            this.attribute324 = attribute324;
            return this;
        }

        public Builder withAttribute325(AssetAttribute attribute325) {
            this.attribute325 = attribute325;
            return this;
        }

        public Builder withAttribute326(AssetAttribute attribute326) {
            this.attribute326 = attribute326;
            return this;
        }

        public Builder withAttribute327(AssetAttribute attribute327) {
            this.attribute327 = attribute327;
            return this;
        }

        public Builder withAttribute328(AssetAttribute attribute328) {
            this.attribute328 = attribute328;
            return this;
        }

        public Builder withAttribute329(AssetAttribute attribute329) {
            this.attribute329 = attribute329;
            return this;
        }

        public Builder withAttribute330(AssetAttribute attribute330) {
            this.attribute330 = attribute330;
            return this;
        }

        public Builder withAttribute331(AssetAttribute attribute331) {
            this.attribute331 = attribute331;
            return this;
        }

        public Builder withAttribute332(AssetAttribute attribute332) {
            this.attribute332 = attribute332;
            return this;
        }

        public Builder withAttribute333(AssetAttribute attribute333) {
            this.attribute333 = attribute333;
            return this;
        }

        public Builder withAttribute334(AssetAttribute attribute334) {
            this.attribute334 = attribute334;
            return this;
        }

        public Builder withAttribute335(AssetAttribute attribute335) {
            this.attribute335 = attribute335;
            return this;
        }

        public Builder withAttribute336(AssetAttribute attribute336) {
            this.attribute336 = attribute336;
            return this;
        }

        public Builder withAttribute337(AssetAttribute attribute337) {
            this.attribute337 = attribute337;
            return this;
        }

        public Builder withAttribute338(AssetAttribute attribute338) {
            this.attribute338 = attribute338;
            return this;
        }

        public Builder withAttribute339(AssetAttribute attribute339) {
            this.attribute339 = attribute339;
            return this;
        }

        public Builder withAttribute340(AssetAttribute attribute340) {
            this.attribute340 = attribute340;
            return this;
        }

        public Builder withAttribute341(AssetAttribute attribute341) {
            this.attribute341 = attribute341;
            return this;
        }

        public Builder withAttribute342(AssetAttribute attribute342) {
            this.attribute342 = attribute342;
            return this;
        }

        public Builder withAttribute343(AssetAttribute attribute343) {
            this.attribute343 = attribute343;
            return this;
        }

        public Builder withAttribute344(AssetAttribute attribute344) {
            this.attribute344 = attribute344;
            return this;
        }

        public Builder withAttribute345(AssetAttribute attribute345) {
            this.attribute345 = attribute345;
            return this;
        }

        public Builder withAttribute346(AssetAttribute attribute346) {
            this.attribute346 = attribute346;
            return this;
        }

        public Builder withAttribute347(AssetAttribute attribute347) {
            this.attribute347 = attribute347;
            return this;
        }

        public Builder withAttribute348(AssetAttribute attribute348) {
            this.attribute348 = attribute348;
            return this;
        }

        public Builder withAttribute349(AssetAttribute attribute349) {
            this.attribute349 = attribute349;
            return this;
        }

        public Builder withAttribute350(AssetAttribute attribute350) {
            this.attribute350 = attribute350;
            return this;
        }

        public Builder withAttribute351(AssetAttribute attribute351) {
            this.attribute351 = attribute351;
            return this;
        }

        public Builder withAttribute352(AssetAttribute attribute352) {
            this.attribute352 = attribute352;
            return this;
        }

        public Builder withAttribute353(AssetAttribute attribute353) {
            this.attribute353 = attribute353;
            return this;
        }

        public Builder withAttribute354(AssetAttribute attribute354) {
            this.attribute354 = attribute354;
            return this;
        }

        public Builder withAttribute355(AssetAttribute attribute355) {
            this.attribute355 = attribute355;
            return this;
        }

        public Builder withAttribute356(AssetAttribute attribute356) {
            this.attribute356 = attribute356;
            return this;
        }

        public Builder withAttribute357(AssetAttribute attribute357) {
            this.attribute357 = attribute357;
            return this;
        }

        public Builder withAttribute358(AssetAttribute attribute358) {
            this.attribute358 = attribute358;
            return this;
        }

        public Builder withAttribute359(AssetAttribute attribute359) {
            this.attribute359 = attribute359;
            return this;
        }

        public Builder withAttribute360(AssetAttribute attribute360) {
            this.attribute360 = attribute360;
            return this;
        }

        public Builder withAttribute361(AssetAttribute attribute361) {
            this.attribute361 = attribute361;
            return this;
        }

        public Builder withAttribute362(AssetAttribute attribute362) {
            this.attribute362 = attribute362;
            return this;
        }

        public Builder withAttribute363(AssetAttribute attribute363) {
            this.attribute363 = attribute363;
            return this;
        }

        public Builder withAttribute364(AssetAttribute attribute364) {
            this.attribute364 = attribute364;
            return this;
        }

    }
}
