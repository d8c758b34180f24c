package com.nortanor;

import java.util.List;

/**
 * Provinces and their cities, as rows of a linked picker (each shows its name).
 */
public class AdministrativeMap {

    public static class Province {
        public String name;
        public String code;
        public List<City> city;

        @Override
        public String toString() {
            return name;
        }
    }

    public static class City {
        public String name;
        public String code;

        @Override
        public String toString() {
            return name;
        }
    }
}
