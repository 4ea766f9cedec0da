package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Fields left null are left out of the JSON output instead of being written as null. A reader of
 * the serialized form therefore cannot tell an attribute set to null from one that was never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * Each attributeName repeats its field name exactly. Renaming the field does not update this
     * string, so the two must be changed together to stay in step.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute365")
    private AssetAttribute attribute365;
    @Attribute(additionalAttribute = true, attributeName = "attribute366")
    private AssetAttribute attribute366;
    @Attribute(additionalAttribute = true, attributeName = "attribute367")
    private AssetAttribute attribute367;
    @Attribute(additionalAttribute = true, attributeName = "attribute368")
    private AssetAttribute attribute368;
    @Attribute(additionalAttribute = true, attributeName = "attribute369")
    private AssetAttribute attribute369;
    @Attribute(additionalAttribute = true, attributeName = "attribute370")
    private AssetAttribute attribute370;
    @Attribute(additionalAttribute = true, attributeName = "attribute371")
    private AssetAttribute attribute371;
    @Attribute(additionalAttribute = true, attributeName = "attribute372")
    private AssetAttribute attribute372;
    @Attribute(additionalAttribute = true, attributeName = "attribute373")
    private AssetAttribute attribute373;
    @Attribute(additionalAttribute = true, attributeName = "attribute374")
    private AssetAttribute attribute374;
    @Attribute(additionalAttribute = true, attributeName = "attribute375")
    private AssetAttribute attribute375;
    @Attribute(additionalAttribute = true, attributeName = "attribute376")
    private AssetAttribute attribute376;
    @Attribute(additionalAttribute = true, attributeName = "attribute377")
    private AssetAttribute attribute377;
    @Attribute(additionalAttribute = true, attributeName = "attribute378")
    private AssetAttribute attribute378;
    @Attribute(additionalAttribute = true, attributeName = "attribute379")
    private AssetAttribute attribute379;
    @Attribute(additionalAttribute = true, attributeName = "attribute380")
    private AssetAttribute attribute380;
    @Attribute(additionalAttribute = true, attributeName = "attribute381")
    private AssetAttribute attribute381;
    @Attribute(additionalAttribute = true, attributeName = "attribute382")
    private AssetAttribute attribute382;
    @Attribute(additionalAttribute = true, attributeName = "attribute383")
    private AssetAttribute attribute383;
    @Attribute(additionalAttribute = true, attributeName = "attribute384")
    private AssetAttribute attribute384;
    @Attribute(additionalAttribute = true, attributeName = "attribute385")
    private AssetAttribute attribute385;
    @Attribute(additionalAttribute = true, attributeName = "attribute386")
    private AssetAttribute attribute386;
    @Attribute(additionalAttribute = true, attributeName = "attribute387")
    private AssetAttribute attribute387;
    @Attribute(additionalAttribute = true, attributeName = "attribute388")
    private AssetAttribute attribute388;
    @Attribute(additionalAttribute = true, attributeName = "attribute389")
    private AssetAttribute attribute389;
    @Attribute(additionalAttribute = true, attributeName = "attribute390")
    private AssetAttribute attribute390;
    @Attribute(additionalAttribute = true, attributeName = "attribute391")
    private AssetAttribute attribute391;
    @Attribute(additionalAttribute = true, attributeName = "attribute392")
    private AssetAttribute attribute392;
    @Attribute(additionalAttribute = true, attributeName = "attribute393")
    private AssetAttribute attribute393;
    @Attribute(additionalAttribute = true, attributeName = "attribute394")
    private AssetAttribute attribute394;
    @Attribute(additionalAttribute = true, attributeName = "attribute395")
    private AssetAttribute attribute395;
    @Attribute(additionalAttribute = true, attributeName = "attribute396")
    private AssetAttribute attribute396;
    @Attribute(additionalAttribute = true, attributeName = "attribute397")
    private AssetAttribute attribute397;

    /**
     * The builder keeps plain mutable fields with no synchronization. One instance must not be
     * shared across threads while it is being filled.
     */
    public static final class Builder {
        private AssetAttribute attribute365;
        private AssetAttribute attribute366;
        private AssetAttribute attribute367;
        private AssetAttribute attribute368;
        private AssetAttribute attribute369;
        private AssetAttribute attribute370;
        private AssetAttribute attribute371;
        private AssetAttribute attribute372;
        private AssetAttribute attribute373;
        private AssetAttribute attribute374;
        private AssetAttribute attribute375;
        private AssetAttribute attribute376;
        private AssetAttribute attribute377;
        private AssetAttribute attribute378;
        private AssetAttribute attribute379;
        private AssetAttribute attribute380;
        private AssetAttribute attribute381;
        private AssetAttribute attribute382;
        private AssetAttribute attribute383;
        private AssetAttribute attribute384;
        private AssetAttribute attribute385;
        private AssetAttribute attribute386;
        private AssetAttribute attribute387;
        private AssetAttribute attribute388;
        private AssetAttribute attribute389;
        private AssetAttribute attribute390;
        private AssetAttribute attribute391;
        private AssetAttribute attribute392;
        private AssetAttribute attribute393;
        private AssetAttribute attribute394;
        private AssetAttribute attribute395;
        private AssetAttribute attribute396;
        private AssetAttribute attribute397;
        private AssetAttribute attribute398;
        private AssetAttribute attribute399;

        /**
         * Each setter stores its argument and returns this, so calls can be chained. A null
         * argument is accepted and clears any value set earlier. Calling the same setter twice
         * keeps only the last value. The same holds for every withAttribute method below.
         */
        public AssetAdditionalParams.Builder withAttribute365(AssetAttribute attribute365) {
            this.attribute365 = attribute365;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute366(AssetAttribute attribute366) {
            this.attribute366 = attribute366;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute367(AssetAttribute attribute367) {
            this.attribute367 = attribute367;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute368(AssetAttribute attribute368) {
            this.attribute368 = attribute368;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute369(AssetAttribute attribute369) {
            this.attribute369 = attribute369;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute370(AssetAttribute attribute370) {
            this.attribute370 = attribute370;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute371(AssetAttribute attribute371) {
            this.attribute371 = attribute371;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute372(AssetAttribute attribute372) {
            this.attribute372 = attribute372;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute373(AssetAttribute attribute373) {
            this.attribute373 = attribute373;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute374(AssetAttribute attribute374) {
            this.attribute374 = attribute374;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute375(AssetAttribute attribute375) {
            this.attribute375 = attribute375;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute376(AssetAttribute attribute376) {
            this.attribute376 = attribute376;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute377(AssetAttribute attribute377) {
            this.attribute377 = attribute377;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute378(AssetAttribute attribute378) {
            this.attribute378 = attribute378;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute379(AssetAttribute attribute379) {
            this.attribute379 = attribute379;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute380(AssetAttribute attribute380) {
            this.attribute380 = attribute380;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute381(AssetAttribute attribute381) {
            this.attribute381 = attribute381;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute382(AssetAttribute attribute382) {
            this.attribute382 = attribute382;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute383(AssetAttribute attribute383) {
            this.attribute383 = attribute383;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute384(AssetAttribute attribute384) {
            this.attribute384 = attribute384;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute385(AssetAttribute attribute385) {
            this.attribute385 = attribute385;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute386(AssetAttribute attribute386) {
            this.attribute386 = attribute386;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute387(AssetAttribute attribute387) {
            this.attribute387 = attribute387;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute388(AssetAttribute attribute388) {
            this.attribute388 = attribute388;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute389(AssetAttribute attribute389) {
            this.attribute389 = attribute389;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute390(AssetAttribute attribute390) {
            this.attribute390 = attribute390;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute391(AssetAttribute attribute391) {
            this.attribute391 = attribute391;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute392(AssetAttribute attribute392) {
            this.attribute392 = attribute392;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute393(AssetAttribute attribute393) {
            this.attribute393 = attribute393;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute394(AssetAttribute attribute394) {
            this.attribute394 = attribute394;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute395(AssetAttribute attribute395) {
            this.attribute395 = attribute395;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute396(AssetAttribute attribute396) {
            this.attribute396 = attribute396;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute397(AssetAttribute attribute397) {
            this.attribute397 = attribute397;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute398(AssetAttribute attribute398) {
            this.attribute398 = attribute398;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute399(AssetAttribute attribute399) {
            this.attribute399 = attribute399;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute400(AssetAttribute attribute400) {
            this.attribute400 = attribute400;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute401(AssetAttribute attribute401) {
            this.attribute401 = attribute401;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute402(AssetAttribute attribute402) {
            this.attribute402 = attribute402;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute403(AssetAttribute attribute403) {
            this.attribute403 = attribute403;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute404(AssetAttribute attribute404) {
            this.attribute404 = attribute404;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute405(AssetAttribute attribute405) {
            this.attribute405 = attribute405;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute406(AssetAttribute attribute406) {
            this.attribute406 = attribute406;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute407(AssetAttribute attribute407) {
            this.attribute407 = attribute407;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute408(AssetAttribute attribute408) {
            this.attribute408 = attribute408;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute409(AssetAttribute attribute409) {
            this.attribute409 = attribute409;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute410(AssetAttribute attribute410) {
            this.attribute410 = attribute410;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute411(AssetAttribute attribute411) {
            this.attribute411 = attribute411;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute412(AssetAttribute attribute412) {
            this.attribute412 = attribute412;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute413(AssetAttribute attribute413) {
            this.attribute413 = attribute413;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute414(AssetAttribute attribute414) {
            this.attribute414 = attribute414;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute415(AssetAttribute attribute415) {
            this.attribute415 = attribute415;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute416(AssetAttribute attribute416) {
            this.attribute416 = attribute416;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute417(AssetAttribute attribute417) {
            this.attribute417 = attribute417;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute418(AssetAttribute attribute418) {
            this.attribute418 = attribute418;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute419(AssetAttribute attribute419) {
            this.attribute419 = attribute419;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute420(AssetAttribute attribute420) {
            this.attribute420 = attribute420;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute421(AssetAttribute attribute421) {
            this.attribute421 = attribute421;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute422(AssetAttribute attribute422) {
            this.attribute422 = attribute422;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute423(AssetAttribute attribute423) {
            this.attribute423 = attribute423;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute424(AssetAttribute attribute424) {
            this.attribute424 = attribute424;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute425(AssetAttribute attribute425) {
            this.attribute425 = attribute425;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute426(AssetAttribute attribute426) {
            this.attribute426 = attribute426;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute427(AssetAttribute attribute427) {
            this.attribute427 = attribute427;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute428(AssetAttribute attribute428) {
            this.attribute428 = attribute428;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute429(AssetAttribute attribute429) {
            this.attribute429 = attribute429;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute430(AssetAttribute attribute430) {
            this.attribute430 = attribute430;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute431(AssetAttribute attribute431) {
            this.attribute431 = attribute431;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute432(AssetAttribute attribute432) {
            this.attribute432 = attribute432;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute433(AssetAttribute attribute433) {
            this.attribute433 = attribute433;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute434(AssetAttribute attribute434) {
            this.attribute434 = attribute434;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute435(AssetAttribute attribute435) {
            this.attribute435 = attribute435;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute436(AssetAttribute attribute436) {
            this.attribute436 = attribute436;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute437(AssetAttribute attribute437) {
            this.attribute437 = attribute437;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute438(AssetAttribute attribute438) {
            this.attribute438 = attribute438;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute439(AssetAttribute attribute439) {
            this.attribute439 = attribute439;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute440(AssetAttribute attribute440) {
            this.attribute440 = attribute440;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute441(AssetAttribute attribute441) {
            this.attribute441 = attribute441;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute442(AssetAttribute attribute442) {
            this.attribute442 = attribute442;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute443(AssetAttribute attribute443) {
            this.attribute443 = attribute443;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute444(AssetAttribute attribute444) {
            this.attribute444 = attribute444;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute445(AssetAttribute attribute445) {
            this.attribute445 = attribute445;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute446(AssetAttribute attribute446) {
            this.attribute446 = attribute446;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute447(AssetAttribute attribute447) {
            this.attribute447 = attribute447;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute448(AssetAttribute attribute448) {
            this.attribute448 = attribute448;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute449(AssetAttribute attribute449) {
            this.attribute449 = attribute449;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute450(AssetAttribute attribute450) {
            this.attribute450 = attribute450;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute451(AssetAttribute attribute451) {
            this.attribute451 = attribute451;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute452(AssetAttribute attribute452) {
            this.attribute452 = attribute452;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute453(AssetAttribute attribute453) {
            this.attribute453 = attribute453;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute454(AssetAttribute attribute454) {
            this.attribute454 = attribute454;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute455(AssetAttribute attribute455) {
            this.attribute455 = attribute455;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute456(AssetAttribute attribute456) {
            this.attribute456 = attribute456;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute457(AssetAttribute attribute457) {
            this.attribute457 = attribute457;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute458(AssetAttribute attribute458) {
            this.attribute458 = attribute458;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute459(AssetAttribute attribute459) {
            this.attribute459 = attribute459;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute460(AssetAttribute attribute460) {
            this.attribute460 = attribute460;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute461(AssetAttribute attribute461) {
            this.attribute461 = attribute461;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute462(AssetAttribute attribute462) {
            this.attribute462 = attribute462;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute463(AssetAttribute attribute463) {
            this.attribute463 = attribute463;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute464(AssetAttribute attribute464) {
            this.attribute464 = attribute464;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute465(AssetAttribute attribute465) {
            this.attribute465 = attribute465;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute466(AssetAttribute attribute466) {
            this.attribute466 = attribute466;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute467(AssetAttribute attribute467) {
            this.attribute467 = attribute467;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute468(AssetAttribute attribute468) {
            this.attribute468 = attribute468;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute469(AssetAttribute attribute469) {
            this.attribute469 = attribute469;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute470(AssetAttribute attribute470) {
            this.attribute470 = attribute470;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute471(AssetAttribute attribute471) {
            this.attribute471 = attribute471;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute472(AssetAttribute attribute472) {
            this.attribute472 = attribute472;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute473(AssetAttribute attribute473) {
            this.attribute473 = attribute473;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute474(AssetAttribute attribute474) {
            this.attribute474 = attribute474;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute475(AssetAttribute attribute475) {
            this.attribute475 = attribute475;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute476(AssetAttribute attribute476) {
            this.attribute476 = attribute476;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute477(AssetAttribute attribute477) {
            this.attribute477 = attribute477;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute478(AssetAttribute attribute478) {
            this.attribute478 = attribute478;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute479(AssetAttribute attribute479) {
            this.attribute479 = attribute479;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute480(AssetAttribute attribute480) {
            this.attribute480 = attribute480;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute481(AssetAttribute attribute481) {
            this.attribute481 = attribute481;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute482(AssetAttribute attribute482) {
            this.attribute482 = attribute482;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute483(AssetAttribute attribute483) {
            this.attribute483 = attribute483;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute484(AssetAttribute attribute484) {
            this.attribute484 = attribute484;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute485(AssetAttribute attribute485) {
            this.attribute485 = attribute485;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute486(AssetAttribute attribute486) {
            this.attribute486 = attribute486;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute487(AssetAttribute attribute487) {
            this.attribute487 = attribute487;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute488(AssetAttribute attribute488) {
            this.attribute488 = attribute488;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute489(AssetAttribute attribute489) {
            this.attribute489 = attribute489;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute490(AssetAttribute attribute490) {
            this.attribute490 = attribute490;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute491(AssetAttribute attribute491) {
            this.attribute491 = attribute491;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute492(AssetAttribute attribute492) {
            this.attribute492 = attribute492;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute493(AssetAttribute attribute493) {
            this.attribute493 = attribute493;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute494(AssetAttribute attribute494) {
            this.attribute494 = attribute494;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute495(AssetAttribute attribute495) {
            this.attribute495 = attribute495;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute496(AssetAttribute attribute496) {
            this.attribute496 = attribute496;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute497(AssetAttribute attribute497) {
            this.attribute497 = attribute497;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute498(AssetAttribute attribute498) {
            this.attribute498 = attribute498;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute499(AssetAttribute attribute499) {
            this.attribute499 = attribute499;
            return this;
        }

        public AssetAdditionalParams.Builder withAttribute500(AssetAttribute attribute500) {
            this.attribute500 = attribute500;
            return this;
        }

        /**
         * Each call creates a new AssetAdditionalParams from the builder's current fields. The
         * builder is not cleared, so more setter calls can follow and another build can be made
         * from the changed state.
         */
        public AssetAdditionalParams build() {
            return new AssetAdditionalParams(this);
        }
    }
}
