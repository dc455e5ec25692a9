/*
 * Holds a word list and a folder name for each picture category, and getNamelist picks a pair by
 * numeric id. For ids 1 to 20 the switch chooses the list, and the folder is image_path[id - 1].
 * Id 21 reuses the time folder with the digit clock list. The choice is returned and also left in
 * the static fields namestring and path, so a caller that needs the folder reads path after the
 * call, and every call overwrites both for all readers.
 */
package ObjectCategory;

public class OjectsConstant {
    /**
     * Folder names by position: index i belongs to id i + 1, so id 1 gets "flags" and id 20 gets
     * "Animals"; index 7, "time", serves both id 8 and id 21.
     */
    public final static String image_path[] = {
            "flags",
            "classroom",
            "toys",
            "kitchenware",
            "sports",
            "transports",
            "shapes",
            "time"
            , "insects",
            "number",
            "alphabets",
            "colours",
            "medicals",
            "musical",
            "vegetables",
            "flowers",
            "food",
            "fruits",
            "birds",
            "Animals"
    };
    /**
     * Word list for id 20, paired with the "Animals" folder.
     */
    public final static String animal_name[] = {
            "cheetah",
            "cow",
            "dear ",
            "dog",
            "donkey",
            "frog",
            "giraffe",
            "goat",

            "gorilla",
            "koala",
            "monkey",
            "panda",
            "pig",

            "polar bear",
            "rabbit",
            "raccoon",
            "rat",
            "snake",
            "squirrel",

            "tiger",
            "fox",
            "zebra",
            "cat",

    };

    /**
     * Word list for id 13, paired with the "medicals" folder.
     */
    public final static String medical[] = {
            "bandage",
            "blood",
            "CAPSULE",
            "INJECTION",
            "MEDICAL TAPE",
            "medical box",
            "medicine",

            "MICROSCOPE",
            "stethoscope,",
            "thermometer",
            "x-ray",

    };


    /**
     * Word list for id 12, paired with the "colours" folder.
     */
    public final static String colours_name[] = {

            "YELLOW",
            "BLACK",
            "BLUE",
            "BROWN",
            "CYAN",
            "GREEN",
            "ORANGE",

            "PURPLE",
            "RED",
            "VIOLET,",
            "WHITE",


    };


    /**
     * Word list for id 16, paired with the "flowers" folder.
     */
    public final static String flower_name[] = {
            //list of flowers

            "Daffodil",
            "dahlia",
            "daisy",
            "hibiscus",
            "LILY",
            "LOTUS",
            "mogra",

            "morning glory",
            "rose",
            "sunflower",
            "tulip",


    };

    /**
     * Id 10 list, paired with "number"; the entries run downward from "21" to "1", and getNamelist
     * returns them in that order.
     */
    public final static String numbers[] = {

            "21",
            "20",
            "19",
            "18",
            "17",
            "16",
            "15",

            "14",
            "13",
            "12",
            "11",
            "10",
            "9",
            "8",
            "7",
            "6",
            "5",
            "4",
            "3",
            "2",
            "1",


    };

    /**
     * Word list for id 9, paired with the "insects" folder.
     */
    public final static String insects[] = {
            //list of insects

            "ant",
            "bee",
            "beetle",
            "bug",
            "butterfly",
            "centipede",
            "cockroach",
            "Dragonfly",
            "grasshopper",
            "housefly",
            "spider",
    };

    /**
     * Word list for id 17, paired with the "food" folder.
     */
    public final static String foods[] = {

            "burger",
            "cold drink",
            "donut",
            "french fries",
            "chicken",
            "ice cream",
            "momos",
            "muffin",
            "pizza",
            "popcorn",
            "Springroll",

    };

    /**
     * Word list for id 6, paired with the "transports" folder.
     */
    public final static String transports_name[] = {
            "Yacht",
            "ship",
            "hotair",
            "HELICOPTER",
            "aeroplane",
            "ambulance",
            "metro",
            "truck",
            "bus",
            "jeep",
            "car",
            "bike",
            "SCOOTER",

    };

    /**
     * Word list for id 14, paired with the "musical" folder.
     */
    public final static String musical[] = {

            "bongo",
            " guitar",
            "drums",
            "sitar",
            "flute",
            "french horn",
            "harmonium",
            "maraca",
            "saxophone",
            "violin",
            "xylophone",

    };
    /**
     * Word list for id 18, paired with the "fruits" folder.
     */
    public final static String fruits[] = {
            //Big list of fruits
            "apple",
            "apricot",
            "avocado",
            "BANANA",
            "blueberry",
            "cherry",
            "grapefruit",
            "grapes",
            "kiwi",
            "mango",
            "orange",
            "peach",
            "pear",
            "pineapple",
            "plum",
            "pomegranate",
            "raspberry",
            "strawberry",
            "watermelon",


    };
    /**
     * Id 8 list, the sentence form of each clock time, paired with the "time" folder.
     */
    public final static String spoken_times[] = {
            "it’s one fifteen",
            "it’s two fifty-five",
            "it’s two o'clock",
            "it’s half past four",
            "its five o 'clock",
            "it’s six fifty",
            "its six o'clock",
            "it’s half past seven",
            "its eight o 'clock",
            "it’s nine ten",
            "its eleven o'clock",
            "it’s twelve twenty",
            "It's half past twelve",
    };
    /**
     * Digit form of spoken_times, entry for entry; id 21 selects this list and id 8 selects the
     * spoken one.
     */
    public final static String times[] = {
            "1:15",
            "2:55",
            "2:00",
            "4:30",
            "5:00",
            "6:50",
            "6:00",
            "7:30",
            "8:00",
            "9:10",
            "11:00",
            "12:20",
            "12:30",
    };
    /**
     * Id 11 list, paired with "alphabets", in reverse order from "Z" to "A".
     */
    public final static String alphabets[] = {
            //List of abc
            "Z",
            "Y",
            "X",
            "W",
            "V",
            "U",
            "T",
            "S",
            "R",
            "Q",
            "P",
            "O",
            "N",
            "M",
            "L",
            "K",
            "J",
            "I",
            "H",
            "G",
            "F",
            "E",
            "D",
            "C",
            "B",
            "A",
    };

    /**
     * Word list for id 7, paired with the "shapes" folder.
     */
    public final static String shapes[] = {

            "Circle",
            "heart",
            "heptagon",
            "hexagon",
            "octagon",
            "oval",
            "pentagon",
            "Rectangle",
            "Square",
            "star",
            "triangle",
    };

    /**
     * Word list for id 15, paired with the "vegetables" folder.
     */
    public final static String vegetables[] = {
            //Big list of vegetable
            "brinjal",
            "broccoli",
            "capsicum",
            "cauliflower",
            "corn",
            "cucumber",
            "mushroom",
            "onion ",
            "potato",
            "raddish",
            "tomato",
    };
    /**
     * Word list for id 3, paired with the "toys" folder.
     */
    public final static String toys[] = {
            ////Bigg list of toys
            "BUNNY",
            "CAR",
            "CRANE",
            "CUBE",
            "DOLL",
            "DRUM",
            "HELICOPTER",
            "SHIP",
            "SLIDE",
            "TEDDY BEAR",
            "TRAIN",


    };

    /**
     * Word list for id 19, paired with the "birds" folder.
     */
    public final static String birds[] = {
            //bigg list of birds
            "bat",
            "cock",
            "crow",
            "eagle",
            "falcon",
            "flamingo",
            "goose ",
            "gull",
            "hen",
            "hummingbird",
            "ostrich",
            "owl",
            "parrot",
            "peacock",
            "pigeon",
            "sparrow",

    };
    /**
     * Word list for id 5, paired with the "sports" folder.
     */
    public final static String sports[] = {
            //Big List of sports
            "ARCHERY",
            "BADMINTON",
            "BASEBALL",
            "BASKETBALL",
            "CRICKET",
            "FOOTBALL",
            "GOLF",
            "HULA HOOP",
            "TAEKWONDO",
            "VOLLEYBALL",
            "YOGA",
    };

    /**
     * Word list for id 4, paired with the "kitchenware" folder.
     */
    public final static String kitchen_tools[] = {
            //bigg list of kitchen tools
            "bowl",
            "coffee maker",
            "cup",
            "spoon",
            "juicer",
            "kettle",
            "knife",
            "microwave",
            "pan",
            "rice cooker",
            "toaster",

    };
    /**
     * Id 1 list of country names; it is paired with the folder named "flags".
     */
    public final static String maps[] = {

            "australia",
            "finland",
            "france",
            "germany",
            "turkey",
            "italy",
            "netherland",
            "spain",
            "switzerland",
            "united kingdom",
            "India",

    };
    /**
     * Word list for id 2, paired with the "classroom" folder.
     */
    public final static String classroom[] = {
            //bigg list of items from classroom
            "BAG",
            "BOOK",
            "calendar",
            "ERASER",
            "SPECTACLES",
            "GLOBE",
            "BLACK BOARD",
            "PEN",
            "PENCIL",
            "SCALE",
            "SKETCH PEN",
    };

    /**
     * Holds the list picked by the last getNamelist call; it starts as an empty array, and an
     * unknown id returns that empty array if no valid id has been chosen yet.
     */
    public static String[] namestring={};
    /**
     * Folder for the last pick, read by callers after getNamelist because the method returns only
     * the list.
     */
    public static String path;

    /**
     * Returns the array held in the constant field itself, not a copy, so writing into the result
     * changes the shared list; for example, getNamelist(9) returns insects and leaves path as
     * "insects".
     */
    public static String[] getNamelist(int id) {
        // Cleared first, so an id outside 1 to 21 leaves path empty instead of keeping the
        // previous folder.
        path="";
        // An id with no case, such as 0 or 22, matches nothing: path stays empty and namestring
        // keeps its earlier value.
        switch (id) {
            case 1:
                namestring = maps;
                path = image_path[0];
                break;
            case 2:
                namestring = classroom;
                path = image_path[1];
                break;
            case 3:
                namestring = toys;
                path = image_path[2];
                break;
            case 4:
                namestring = kitchen_tools;
                path = image_path[3];

                break;
            case 5:
                namestring = sports;
                path = image_path[4];

                break;
            case 6:
                namestring = transports_name;
                path = image_path[5];

                break;
            case 7:
                namestring = shapes;
                path = image_path[6];

                break;
            // Id 8 pairs the spoken sentences with the time folder.
            case 8:
                namestring = spoken_times;
                path = image_path[7];

                break;
            case 9:
                namestring = insects;
                path = image_path[8];

                break;
            case 10:
                namestring = numbers;
                path = image_path[9];

                break;
            case 11:
                namestring = alphabets;
                path = image_path[10];

                break;
            case 12:
                namestring = colours_name;
                path = image_path[11];

                break;
            case 13:
                namestring = medical;
                path = image_path[12];

                break;

            case 14:
                namestring = musical;
                path = image_path[13];

                break;

            case 15:
                namestring = vegetables;
                path = image_path[14];

                break;
            case 16:
                namestring = flower_name;
                path = image_path[15];

                break;
            case 17:
                namestring = foods;
                path = image_path[16];

                break;
            case 18:
                namestring = fruits;
                path = image_path[17];

                break;
            case 19:
                namestring = birds;
                path = image_path[18];

                break;
            case 20:
                namestring = animal_name;
                path = image_path[19];

                break;
            // Unlike every other case, the folder index here is not id - 1: it reuses index 7, so
            // ids 8 and 21 read the same folder and differ only in their words.
            case 21:
                namestring = times;
                path = image_path[7];

                break;
        }
        // The returned array is the same object now held in namestring.
        return namestring;
    }

}
